/*
 * Provides bindings inside the setting fragment's subcomponent. It exposes the fragment as a plain
 * Fragment and builds a JJUSettingController from the fragment, the router service and the session
 * repository.
 */
package com.synodex.jojoutilitieslib.inject.module.activity.home

import androidx.fragment.app.Fragment

import com.synodex.jojoutilitieslib.inject.scope.PerFragment
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment
import com.synodex.jojoutilitieslib.service.JJURouterService
import com.synodex.jojoutilitieslib.service.SessionRepository

import dagger.Module
import dagger.Provides

@Module
class JJUSettingFragmentBuilderModule {
    /**
     * Code in this subcomponent that asks for a generic Fragment receives the injected setting
     * fragment itself, not a new instance.
     */
    @PerFragment
    @Provides
    fun provideFragment(settingFragment: JJUSettingFragment): Fragment {
        return settingFragment
    }

    /**
     * Scoped per fragment, so one controller is kept for each setting fragment. The router service
     * and session repository must be bound in an enclosing component.
     */
    @PerFragment
    @Provides
    fun provideJJUSettingController(
        settingFragment: JJUSettingFragment,
        jjuRouterService: JJURouterService,
        sessionRepository: SessionRepository
    ): JJUSettingController {
        return JJUSettingController(settingFragment, jjuRouterService, sessionRepository)
    }
}
