/*
 * Declares which activities get their own Dagger subcomponent, adding the home activity to the
 * bindings in JJUActivityBindingModule.
 */
package com.synodex.jojoattendance.di.module

import com.synodex.jojoattendance.di.module.activity.HomeActivityModule
import com.synodex.jojoattendance.screen.activity.JJAHomeActivity
import com.synodex.jojoutilitieslib.inject.module.JJUActivityBindingModule
import com.synodex.jojoutilitieslib.inject.scope.PerActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [JJUActivityBindingModule::class])
abstract class JJAActivityBindingModule {
    /**
     * The generated subcomponent is activity-scoped and built from HomeActivityModule.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [HomeActivityModule::class])
    abstract fun contributeHomeLoginActivity(): JJAHomeActivity

}
