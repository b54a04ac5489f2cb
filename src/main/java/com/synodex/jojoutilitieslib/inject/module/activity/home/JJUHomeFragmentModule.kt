/*
 * Declares a fragment injector for JJUSettingFragment. Its generated subcomponent takes its own
 * bindings from JJUSettingFragmentBuilderModule.
 */
package com.synodex.jojoutilitieslib.inject.module.activity.home

import com.synodex.jojoutilitieslib.inject.scope.PerFragment
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class JJUHomeFragmentModule {

    /**
     * Scoped per fragment, so each setting fragment instance gets its own subcomponent and its own
     * scoped objects.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [JJUSettingFragmentBuilderModule::class])
    abstract  fun contributeSettingFragment(): JJUSettingFragment
}
