/*
 * Supplies the splash screen's controller inside the splash activity subcomponent, giving it the
 * injected activity and the router service.
 */
package com.synodex.jojoutilitieslib.inject.module.activity

import com.synodex.jojoutilitieslib.inject.scope.PerActivity
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashController
import com.synodex.jojoutilitieslib.service.JJURouterService

import dagger.Module
import dagger.Provides

@Module
class JJUSplashActivityModule {

    /**
     * The per-activity scope means all injections within one splash activity share one controller,
     * and that controller holds a reference to the activity.
     */
    @PerActivity
    @Provides
    fun provideJJUSplashController(demoSplashActivity: JJUSplashActivity, jjuRouterService: JJURouterService): JJUSplashController =
        JJUSplashController(demoSplashActivity, jjuRouterService)

}
