/*
 * Gives the boarding activity's subcomponent the fragment injectors from
 * JJUBoardingFragmentBuildersModule, and nothing else.
 */
package com.synodex.jojoutilitieslib.inject.module.activity

import dagger.Module

@Module(includes = [JJUBoardingFragmentBuildersModule::class])
class JJUBoardingActivityModule
