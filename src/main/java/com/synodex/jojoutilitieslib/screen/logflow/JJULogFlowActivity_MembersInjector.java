/*
 * injectMembers reads the provider once per call and stores the factory in the activity's
 * jjuViewModelFactory field. injectJjuViewModelFactory does the same with a value already in hand,
 * and create matches the constructor.
 */
package com.synodex.jojoutilitieslib.screen.logflow;

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the log-flow activity's view model factory.
 */
public final class JJULogFlowActivity_MembersInjector implements MembersInjector<JJULogFlowActivity> {
  private final Provider<JJUViewModelFactory> jjuViewModelFactoryProvider;

  public JJULogFlowActivity_MembersInjector(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider) {
    this.jjuViewModelFactoryProvider = jjuViewModelFactoryProvider;
  }

  public static MembersInjector<JJULogFlowActivity> create(
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider) {
    return new JJULogFlowActivity_MembersInjector(jjuViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JJULogFlowActivity instance) {
    injectJjuViewModelFactory(instance, jjuViewModelFactoryProvider.get());
  }

  public static void injectJjuViewModelFactory(JJULogFlowActivity instance,
      JJUViewModelFactory jjuViewModelFactory) {
    // A direct field write, so the field must be visible within this package; each injection
    // overwrites it.
    instance.jjuViewModelFactory = jjuViewModelFactory;
  }
}
