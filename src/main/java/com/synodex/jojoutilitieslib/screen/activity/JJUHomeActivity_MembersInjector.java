/*
 * Dagger members injector for the home screen: it pulls one value from each provider and writes it
 * straight into the activity's non-private fields. Each injectMembers call gets fresh values from
 * the providers, setting the fragment injector first and the controller second.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the home activity's fragment injector and controller.
 */
public final class JJUHomeActivity_MembersInjector implements MembersInjector<JJUHomeActivity> {
  /**
   * Provider of the fragment injector handed back by supportFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<JJUHomeController> controllerProvider;

  public JJUHomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<JJUHomeController> controllerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<JJUHomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<JJUHomeController> controllerProvider) {
    return new JJUHomeActivity_MembersInjector(dispatchingAndroidInjectorProvider, controllerProvider);
  }

  @Override
  public void injectMembers(JJUHomeActivity instance) {
    // Each call asks both providers again, so what is injected depends on each provider's scope.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectController(instance, controllerProvider.get());
  }

  /**
   * Static setters that let a component assign one field at a time without a members injector
   * instance.
   */
  public static void injectDispatchingAndroidInjector(JJUHomeActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectController(JJUHomeActivity instance, JJUHomeController controller) {
    instance.controller = controller;
  }
}
