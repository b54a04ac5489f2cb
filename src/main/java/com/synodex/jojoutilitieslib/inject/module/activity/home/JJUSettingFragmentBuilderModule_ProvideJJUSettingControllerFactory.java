/*
 * Produces a JJUSettingController on demand from three dependencies: the setting fragment, the
 * router service and the session repository, passed to the module's provideJJUSettingController.
 * get calls the static provideInstance, which resolves all three providers and forwards the values
 * to proxyProvideJJUSettingController. That method rejects a null controller. The factory holds
 * only the module and the three providers, and create builds it statically.
 */
package com.synodex.jojoutilitieslib.inject.module.activity.home;

import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment;
import com.synodex.jojoutilitieslib.service.JJURouterService;
import com.synodex.jojoutilitieslib.service.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JJUSettingFragmentBuilderModule_ProvideJJUSettingControllerFactory implements Factory<JJUSettingController> {
  /**
   * Module whose provideJJUSettingController does the construction. It runs on each get.
   */
  private final JJUSettingFragmentBuilderModule module;

  private final Provider<JJUSettingFragment> settingFragmentProvider;

  private final Provider<JJURouterService> jjuRouterServiceProvider;

  /**
   * Supplies the session repository the controller receives alongside the fragment and router.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public JJUSettingFragmentBuilderModule_ProvideJJUSettingControllerFactory(
      JJUSettingFragmentBuilderModule module,
      Provider<JJUSettingFragment> settingFragmentProvider,
      Provider<JJURouterService> jjuRouterServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.settingFragmentProvider = settingFragmentProvider;
    this.jjuRouterServiceProvider = jjuRouterServiceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public JJUSettingController get() {
    // Each call builds a new controller through the module, since this factory does no caching
    // itself.
    return provideInstance(module, settingFragmentProvider, jjuRouterServiceProvider, sessionRepositoryProvider);
  }

  public static JJUSettingController provideInstance(JJUSettingFragmentBuilderModule module,
      Provider<JJUSettingFragment> settingFragmentProvider,
      Provider<JJURouterService> jjuRouterServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Providers are resolved left to right: fragment, then router service, then session
    // repository. If one of them throws, the later ones are not resolved and the module is not
    // called.
    return proxyProvideJJUSettingController(module, settingFragmentProvider.get(), jjuRouterServiceProvider.get(), sessionRepositoryProvider.get());
  }

  public static JJUSettingFragmentBuilderModule_ProvideJJUSettingControllerFactory create(
      JJUSettingFragmentBuilderModule module,
      Provider<JJUSettingFragment> settingFragmentProvider,
      Provider<JJURouterService> jjuRouterServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new JJUSettingFragmentBuilderModule_ProvideJJUSettingControllerFactory(module, settingFragmentProvider, jjuRouterServiceProvider, sessionRepositoryProvider);
  }

  /**
   * Static entry point that takes already-resolved dependencies and invokes the module directly,
   * skipping the providers.
   */
  public static JJUSettingController proxyProvideJJUSettingController(
      JJUSettingFragmentBuilderModule instance, JJUSettingFragment settingFragment,
      JJURouterService jjuRouterService, SessionRepository sessionRepository) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, because the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideJJUSettingController(settingFragment, jjuRouterService, sessionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
