/*
 * Builds the home JJUHomeController for a JJAHomeActivity. The factory stores the module and an
 * activity provider. Each get resolves the activity from that provider at call time and passes it
 * to HomeActivityModule.provideHomeController, so the controller is made for whichever activity
 * instance the provider yields. A null controller is rejected before it is returned.
 */
package com.synodex.jojoattendance.di.module.activity;

import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideHomeControllerFactory implements Factory<JJUHomeController> {
  private final HomeActivityModule module;

  private final Provider<JJAHomeActivity> homeActivityProvider;

  public HomeActivityModule_ProvideHomeControllerFactory(HomeActivityModule module,
      Provider<JJAHomeActivity> homeActivityProvider) {
    this.module = module;
    this.homeActivityProvider = homeActivityProvider;
  }

  @Override
  public JJUHomeController get() {
    return provideInstance(module, homeActivityProvider);
  }

  public static JJUHomeController provideInstance(HomeActivityModule module,
      Provider<JJAHomeActivity> homeActivityProvider) {
    // The activity is fetched here, when a controller is requested, rather than when the factory
    // is created.
    return proxyProvideHomeController(module, homeActivityProvider.get());
  }

  public static HomeActivityModule_ProvideHomeControllerFactory create(HomeActivityModule module,
      Provider<JJAHomeActivity> homeActivityProvider) {
    return new HomeActivityModule_ProvideHomeControllerFactory(module, homeActivityProvider);
  }

  public static JJUHomeController proxyProvideHomeController(HomeActivityModule instance,
      JJAHomeActivity activity) {
    return Preconditions.checkNotNull(instance.provideHomeController(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
