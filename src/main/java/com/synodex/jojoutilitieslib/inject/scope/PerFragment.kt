/*
 * Declares a javax.inject scope annotation, kept at runtime so injectors can read it.
 */
package com.synodex.jojoutilitieslib.inject.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
