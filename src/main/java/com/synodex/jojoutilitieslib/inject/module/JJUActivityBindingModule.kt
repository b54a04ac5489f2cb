/*
 * Registers four activities with Dagger's Android injection, so each one gets its own generated
 * subcomponent built from the activity module named beside it. The view-model factory module is
 * included at class level, so its factory and view-model map are available to all four
 * subcomponents. Activity-specific bindings come only from the listed modules.
 */
package com.synodex.jojoutilitieslib.inject.module

import com.synodex.jojoutilitieslib.inject.module.activity.JJUBoardingActivityModule
import com.synodex.jojoutilitieslib.inject.module.activity.JJULogFlowActivityModule
import com.synodex.jojoutilitieslib.inject.module.activity.JJULoginActivityModule
import com.synodex.jojoutilitieslib.inject.module.activity.JJUSplashActivityModule
import com.synodex.jojoutilitieslib.inject.scope.PerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingActivity
import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowActivity
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [JJUViewModelFactoryModule::class])
abstract class JJUActivityBindingModule {

    /**
     * These methods are never called. Dagger generates a subcomponent for each return type, and
     * PerActivity bindings are kept once per activity instance.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [JJUSplashActivityModule::class])
    abstract fun contributeJJUSplashActivity(): JJUSplashActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [JJULoginActivityModule::class])
    abstract fun contributeJJULoginActivity(): JJULoginActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [JJUBoardingActivityModule::class])
    abstract fun contributeJJUBoardingActivity(): JJUBoardingActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [JJULogFlowActivityModule::class])
    abstract fun contributeJJULogFlowActivity(): JJULogFlowActivity
}
