/*
 * Supplies the login screen's controller inside the login activity subcomponent, giving it the
 * injected activity and the router service.
 */
package com.synodex.jojoutilitieslib.inject.module.activity

import com.synodex.jojoutilitieslib.inject.scope.PerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULoginController
import com.synodex.jojoutilitieslib.service.JJURouterService

import dagger.Module
import dagger.Provides

@Module
class JJULoginActivityModule {

    /**
     * The per-activity scope means all injections within one login activity share one controller,
     * and that controller holds a reference to the activity.
     */
    @PerActivity
    @Provides
    fun provideDemoLoginController(jjuLoginActivity: JJULoginActivity, jjuRouterService: JJURouterService):
        JJULoginController = JJULoginController(jjuLoginActivity, jjuRouterService)

}
