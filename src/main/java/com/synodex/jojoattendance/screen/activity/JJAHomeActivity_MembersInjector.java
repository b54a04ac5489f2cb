/*
 * Injects a JJAHomeActivity with a Fragment dispatching injector and a JJUHomeController. Both
 * providers are stored at construction. injectMembers calls each provider's get and passes the
 * result to the JJUHomeActivity injector helpers, which reuses the library home activity's
 * injection for these two fields.
 */
package com.synodex.jojoattendance.screen.activity;

import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.screen.activity.JJUHomeActivity_MembersInjector;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class JJAHomeActivity_MembersInjector implements MembersInjector<JJAHomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<JJUHomeController> controllerProvider;

  public JJAHomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<JJUHomeController> controllerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<JJAHomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<JJUHomeController> controllerProvider) {
    return new JJAHomeActivity_MembersInjector(dispatchingAndroidInjectorProvider, controllerProvider);
  }

  @Override
  public void injectMembers(JJAHomeActivity instance) {
    // Each get runs when injectMembers runs, so a provider that does not cache yields a new object
    // for every injection.
    JJUHomeActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    JJUHomeActivity_MembersInjector.injectController(instance, controllerProvider.get());
  }
}
