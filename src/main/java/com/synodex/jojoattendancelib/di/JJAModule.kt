/*
 * Dagger module with no bindings of its own; it only includes JJAAbstractModule.
 */
package com.synodex.jojoattendancelib.di

import dagger.Module

@Module(
    includes = arrayOf(
        JJAAbstractModule::class
    )
)
class JJAModule {
}
