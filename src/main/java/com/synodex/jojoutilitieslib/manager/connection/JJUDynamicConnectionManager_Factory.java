/*
 * Lets Dagger build JJUDynamicConnectionManager: the graph keeps a factory made by create, and
 * each request runs get, which delegates to provideInstance. newJJUDynamicConnectionManager builds
 * one from a Gson the caller already holds.
 */
package com.synodex.jojoutilitieslib.manager.connection;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new JJUDynamicConnectionManager on every get(), with the Gson its provider gives.
 */
public final class JJUDynamicConnectionManager_Factory implements Factory<JJUDynamicConnectionManager> {
  private final Provider<Gson> gsonProvider;

  public JJUDynamicConnectionManager_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JJUDynamicConnectionManager get() {
    return provideInstance(gsonProvider);
  }

  public static JJUDynamicConnectionManager provideInstance(Provider<Gson> gsonProvider) {
    // gsonProvider is consulted on every call, so whether managers share one Gson depends on that
    // provider's scope.
    return new JJUDynamicConnectionManager(gsonProvider.get());
  }

  public static JJUDynamicConnectionManager_Factory create(Provider<Gson> gsonProvider) {
    return new JJUDynamicConnectionManager_Factory(gsonProvider);
  }

  public static JJUDynamicConnectionManager newJJUDynamicConnectionManager(Gson gson) {
    return new JJUDynamicConnectionManager(gson);
  }
}
