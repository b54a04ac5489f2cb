/*
 * Dagger factory for Gson from JJUModule: get and provideInstance both end in proxyProvideGson,
 * which calls the module and throws NullPointerException with the given message when provideGson
 * returns null.
 */
package com.synodex.jojoutilitieslib.inject;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps JJUModule.provideGson; the binding is unscoped, so every get() builds a new Gson.
 */
public final class JJUModule_ProvideGsonFactory implements Factory<Gson> {
  private final JJUModule module;

  public JJUModule_ProvideGsonFactory(JJUModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(JJUModule module) {
    return proxyProvideGson(module);
  }

  public static JJUModule_ProvideGsonFactory create(JJUModule module) {
    return new JJUModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(JJUModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
