/*
 * Defines the map-key annotation that lets Dagger index session cache bindings by class.
 */
package com.synodex.jojoutilitieslib.inject.module

import com.synodex.jojoutilitieslib.service.JJUBaseSessionCache

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Dagger uses the KClass value as the map key. The type bound limits keys to JJUBaseSessionCache
 * subtypes.
 */
annotation class SessionCacheKey(val value: KClass<out JJUBaseSessionCache>)
