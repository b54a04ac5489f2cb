/*
 * Creates JJASessionCache objects from an injected Provider of Application. get() and the static
 * provideInstance() both fetch the Application and pass it to the JJASessionCache constructor.
 * newJJASessionCache() takes the Application directly. Nothing is cached, so each call returns a
 * new instance.
 */
package com.synodex.jojoattendancelib.Utilities;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JJASessionCache_Factory implements Factory<JJASessionCache> {
  private final Provider<Application> applicationProvider;

  public JJASessionCache_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JJASessionCache get() {
    // The Provider is asked for the Application on every get() call, not once when the factory is
    // constructed.
    return provideInstance(applicationProvider);
  }

  public static JJASessionCache provideInstance(Provider<Application> applicationProvider) {
    return new JJASessionCache(applicationProvider.get());
  }

  public static JJASessionCache_Factory create(Provider<Application> applicationProvider) {
    return new JJASessionCache_Factory(applicationProvider);
  }

  public static JJASessionCache newJJASessionCache(Application application) {
    return new JJASessionCache(application);
  }
}
