/*
 * Defines the map-key annotation that lets Dagger index ViewModel bindings by their class.
 */
package com.synodex.jojoutilitieslib.inject.module

import androidx.lifecycle.ViewModel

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
 * The KClass value becomes the map key. The type bound limits keys to ViewModel subclasses.
 */
annotation class ViewModelKey(val value: KClass<out ViewModel>)
