/*
 * Sets the view-model factory field of a boarding content fragment. The provider is stored at
 * construction and read on each injectMembers call. The result is written through the static
 * setter, which can also be called directly when a factory is already at hand.
 */
package com.synodex.jojoutilitieslib.screen.boading.fragment;

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JJUBoardingContentFragment_MembersInjector implements MembersInjector<JJUBoardingContentFragment> {
  private final Provider<JJUViewModelFactory> jjuViewModelFactoryProvider;

  public JJUBoardingContentFragment_MembersInjector(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider) {
    this.jjuViewModelFactoryProvider = jjuViewModelFactoryProvider;
  }

  public static MembersInjector<JJUBoardingContentFragment> create(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider) {
    return new JJUBoardingContentFragment_MembersInjector(jjuViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JJUBoardingContentFragment instance) {
    injectJjuViewModelFactory(instance, jjuViewModelFactoryProvider.get());
  }

  public static void injectJjuViewModelFactory(JJUBoardingContentFragment instance,
      JJUViewModelFactory jjuViewModelFactory) {
    // Assigns the field directly, so that field cannot be private.
    instance.jjuViewModelFactory = jjuViewModelFactory;
  }
}
