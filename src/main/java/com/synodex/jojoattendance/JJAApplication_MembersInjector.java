/*
 * Fills the application's injected members from two providers, one for an Activity dispatching
 * injector and one for an InjectorWrapper. The constructor and the static create method only store
 * the providers. Each injectMembers call asks each provider for a value and hands it to the
 * base-application injector helpers. Those helpers set the fields, so that logic is shared with
 * the library's base application.
 */
package com.synodex.jojoattendance;

import android.app.Activity;

import com.synodex.jojoutilitieslib.JJUBaseApplication_MembersInjector;
import com.synodex.jojoutilitieslib.inject.InjectorWrapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class JJAApplication_MembersInjector implements MembersInjector<JJAApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<InjectorWrapper> injectorWrapperProvider;

  public JJAApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<InjectorWrapper> injectorWrapperProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.injectorWrapperProvider = injectorWrapperProvider;
  }

  public static MembersInjector<JJAApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<InjectorWrapper> injectorWrapperProvider) {
    return new JJAApplication_MembersInjector(dispatchingAndroidInjectorProvider, injectorWrapperProvider);
  }

  @Override
  public void injectMembers(JJAApplication instance) {
    // Provider.get runs on every injectMembers call, so values are resolved at injection time
    // rather than when this injector is built.
    JJUBaseApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    JJUBaseApplication_MembersInjector.injectInjectorWrapper(instance, injectorWrapperProvider.get());
  }
}
