/*
 * Fills three non-private fields of a boarding activity from providers: the fragment injector
 * dispatcher, the router service and the view-model factory. The constructor and create only store
 * the providers, so nothing is fetched until injectMembers runs. That method calls each provider's
 * get once per activity and writes the result through the static setter for that field. The static
 * setters let the same assignment be made without an injector instance.
 */
package com.synodex.jojoutilitieslib.screen.boading;

import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;
import com.synodex.jojoutilitieslib.service.JJURouterService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class JJUBoardingActivity_MembersInjector implements MembersInjector<JJUBoardingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<JJURouterService> routerProvider;

  private final Provider<JJUViewModelFactory> jJUViewModelFactoryProvider;

  /**
   * Providers are kept unresolved, so a binding that is not needed yet is not built here.
   */
  public JJUBoardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<JJURouterService> routerProvider,
      Provider<JJUViewModelFactory> jJUViewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.routerProvider = routerProvider;
    this.jJUViewModelFactoryProvider = jJUViewModelFactoryProvider;
  }

  public static MembersInjector<JJUBoardingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<JJURouterService> routerProvider,
      Provider<JJUViewModelFactory> jJUViewModelFactoryProvider) {
    return new JJUBoardingActivity_MembersInjector(dispatchingAndroidInjectorProvider, routerProvider, jJUViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JJUBoardingActivity instance) {
    // Each call asks the providers again, so whether two activities share one router or factory
    // depends on how those providers are scoped.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectJJUViewModelFactory(instance, jJUViewModelFactoryProvider.get());
  }

  public static void injectDispatchingAndroidInjector(JJUBoardingActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectRouter(JJUBoardingActivity instance, JJURouterService router) {
    instance.router = router;
  }

  public static void injectJJUViewModelFactory(JJUBoardingActivity instance,
      JJUViewModelFactory jJUViewModelFactory) {
    instance.jJUViewModelFactory = jJUViewModelFactory;
  }
}
