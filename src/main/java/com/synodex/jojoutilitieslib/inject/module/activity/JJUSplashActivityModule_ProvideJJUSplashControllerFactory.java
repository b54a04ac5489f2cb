/*
 * Produces a JJUSplashController on demand by handing the splash activity and the router service
 * to the module's provideJJUSplashController method. get delegates to the static provideInstance,
 * which fetches both values from their providers each time and forwards them to
 * proxyProvideJJUSplashController. That method refuses a null result. The factory keeps only the
 * module and the two providers, and create builds it statically.
 */
package com.synodex.jojoutilitieslib.inject.module.activity;

import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity;
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashController;
import com.synodex.jojoutilitieslib.service.JJURouterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JJUSplashActivityModule_ProvideJJUSplashControllerFactory implements Factory<JJUSplashController> {
  /**
   * Module whose provideJJUSplashController builds the controller. It is invoked again on every
   * get.
   */
  private final JJUSplashActivityModule module;

  /**
   * Supplies the JJUSplashActivity being injected.
   */
  private final Provider<JJUSplashActivity> demoSplashActivityProvider;

  private final Provider<JJURouterService> jjuRouterServiceProvider;

  public JJUSplashActivityModule_ProvideJJUSplashControllerFactory(JJUSplashActivityModule module,
      Provider<JJUSplashActivity> demoSplashActivityProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    this.module = module;
    this.demoSplashActivityProvider = demoSplashActivityProvider;
    this.jjuRouterServiceProvider = jjuRouterServiceProvider;
  }

  @Override
  public JJUSplashController get() {
    // Nothing is memoised, so repeated get calls each construct through the module unless the
    // caller wraps this factory in a scoping provider.
    return provideInstance(module, demoSplashActivityProvider, jjuRouterServiceProvider);
  }

  /**
   * The activity provider is resolved before the router service provider, following Java's
   * left-to-right argument order.
   */
  public static JJUSplashController provideInstance(JJUSplashActivityModule module,
      Provider<JJUSplashActivity> demoSplashActivityProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    return proxyProvideJJUSplashController(module, demoSplashActivityProvider.get(), jjuRouterServiceProvider.get());
  }

  public static JJUSplashActivityModule_ProvideJJUSplashControllerFactory create(
      JJUSplashActivityModule module, Provider<JJUSplashActivity> demoSplashActivityProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    return new JJUSplashActivityModule_ProvideJJUSplashControllerFactory(module, demoSplashActivityProvider, jjuRouterServiceProvider);
  }

  /**
   * Static path that takes already-resolved dependencies and calls the module directly.
   */
  public static JJUSplashController proxyProvideJJUSplashController(
      JJUSplashActivityModule instance, JJUSplashActivity demoSplashActivity,
      JJURouterService jjuRouterService) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying
    // this message, since the method is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideJJUSplashController(demoSplashActivity, jjuRouterService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
