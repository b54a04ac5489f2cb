/*
 * Lets Dagger inject JJUBoardingContentFragment through a fragment subcomponent nested inside the
 * boarding activity's subcomponent, so the fragment can use that activity's bindings.
 */
package com.synodex.jojoutilitieslib.inject.module.activity

import com.synodex.jojoutilitieslib.inject.scope.PerFragment
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingContentFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class JJUBoardingFragmentBuildersModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeJJUBoardingContentFragment(): JJUBoardingContentFragment
}
