/*
 * Binds JJUViewModelFactory as the ViewModelProvider.Factory and adds four view models to a Dagger
 * multibound map keyed by their class. Each view model is built through its own injectable
 * constructor. The map is what a factory can inject to select a view model by class.
 */
package com.synodex.jojoutilitieslib.inject.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingListViewModel
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingViewModel
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingViewModel
import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class JJUViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: JJUViewModelFactory): ViewModelProvider.Factory

    /**
     * Two bindings with the same ViewModelKey class fail at compile time as a duplicate map key,
     * so every new view model needs its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(JJUBoardingViewModel::class)
    abstract fun bindJJUBoardingViewModel(jjuBoardingViewModel: JJUBoardingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JJUBoardingListViewModel::class)
    abstract fun bindJJUBoardingListViewModel(jJUBoardingListViewModel: JJUBoardingListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JJUSettingViewModel::class)
    abstract fun bindJJUSettingViewModel(jjuSettingViewModel: JJUSettingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JJULogFlowViewModel::class)
    abstract fun bindJJULogFlowViewModel(jjuLogFlowViewModel: JJULogFlowViewModel): ViewModel
}
