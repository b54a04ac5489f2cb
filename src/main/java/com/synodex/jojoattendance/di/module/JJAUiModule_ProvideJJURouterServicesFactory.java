/*
 * Supplies a JJURouterService from JJAUiModule.provideJJURouterServices with no caching. Each get
 * calls the module method again, so whether the same service comes back is up to the module.
 */
package com.synodex.jojoattendance.di.module;

import com.synodex.jojoutilitieslib.service.JJURouterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JJAUiModule_ProvideJJURouterServicesFactory implements Factory<JJURouterService> {
  private final JJAUiModule module;

  public JJAUiModule_ProvideJJURouterServicesFactory(JJAUiModule module) {
    this.module = module;
  }

  @Override
  public JJURouterService get() {
    return provideInstance(module);
  }

  public static JJURouterService provideInstance(JJAUiModule module) {
    return proxyProvideJJURouterServices(module);
  }

  public static JJAUiModule_ProvideJJURouterServicesFactory create(JJAUiModule module) {
    return new JJAUiModule_ProvideJJURouterServicesFactory(module);
  }

  public static JJURouterService proxyProvideJJURouterServices(JJAUiModule instance) {
    // checkNotNull throws with the message if the module returns null, and otherwise returns that
    // same object.
    return Preconditions.checkNotNull(instance.provideJJURouterServices(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
