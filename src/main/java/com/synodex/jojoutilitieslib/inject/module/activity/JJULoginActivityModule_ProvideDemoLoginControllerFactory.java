/*
 * Produces a JJULoginController on demand by handing the login activity and the router service to
 * the module's provideDemoLoginController method. get delegates to the static provideInstance,
 * which resolves both providers on every call and passes the values to
 * proxyProvideDemoLoginController. That method rejects a null result. create is the static way to
 * build the factory, which keeps only the module and the two providers.
 */
package com.synodex.jojoutilitieslib.inject.module.activity;

import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULoginController;
import com.synodex.jojoutilitieslib.service.JJURouterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JJULoginActivityModule_ProvideDemoLoginControllerFactory implements Factory<JJULoginController> {
  /**
   * Module instance whose provideDemoLoginController does the actual construction. It is called on
   * every get.
   */
  private final JJULoginActivityModule module;

  private final Provider<JJULoginActivity> jjuLoginActivityProvider;

  private final Provider<JJURouterService> jjuRouterServiceProvider;

  public JJULoginActivityModule_ProvideDemoLoginControllerFactory(JJULoginActivityModule module,
      Provider<JJULoginActivity> jjuLoginActivityProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    this.module = module;
    this.jjuLoginActivityProvider = jjuLoginActivityProvider;
    this.jjuRouterServiceProvider = jjuRouterServiceProvider;
  }

  @Override
  public JJULoginController get() {
    return provideInstance(module, jjuLoginActivityProvider, jjuRouterServiceProvider);
  }

  /**
   * Arguments are evaluated left to right, so the activity provider is resolved before the router
   * service provider.
   */
  public static JJULoginController provideInstance(JJULoginActivityModule module,
      Provider<JJULoginActivity> jjuLoginActivityProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    return proxyProvideDemoLoginController(module, jjuLoginActivityProvider.get(), jjuRouterServiceProvider.get());
  }

  public static JJULoginActivityModule_ProvideDemoLoginControllerFactory create(
      JJULoginActivityModule module, Provider<JJULoginActivity> jjuLoginActivityProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    return new JJULoginActivityModule_ProvideDemoLoginControllerFactory(module, jjuLoginActivityProvider, jjuRouterServiceProvider);
  }

  /**
   * Separate static entry point that calls the module method with already-resolved values,
   * bypassing the providers.
   */
  public static JJULoginController proxyProvideDemoLoginController(JJULoginActivityModule instance,
      JJULoginActivity jjuLoginActivity, JJURouterService jjuRouterService) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, because the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideDemoLoginController(jjuLoginActivity, jjuRouterService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
