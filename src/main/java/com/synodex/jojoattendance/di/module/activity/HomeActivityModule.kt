/*
 * Provides the home controller to the home activity's subcomponent, alongside the fragment
 * bindings from JJUHomeFragmentModule.
 */
package com.synodex.jojoattendance.di.module.activity

import com.synodex.jojoattendance.screen.activity.JJAHomeActivity
import com.synodex.jojoattendance.screen.activity.controller.JJAHomeController
import com.synodex.jojoutilitieslib.inject.module.activity.home.JJUHomeFragmentModule
import com.synodex.jojoutilitieslib.inject.scope.PerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController
import dagger.Module
import dagger.Provides

@Module(includes = [JJUHomeFragmentModule::class])
class HomeActivityModule {
    /**
     * The activity instance comes from that subcomponent; PerActivity keeps one controller per
     * subcomponent, shared by everything it injects.
     */
    @Provides
    @PerActivity
    fun provideHomeController(homeActivity: JJAHomeActivity): JJUHomeController{
        return JJAHomeController(homeActivity)
    }
}
