/*
 * injectMembers asks each provider for one value per call, in the order controller, view model
 * factory, router. Each value is assigned straight to the fragment field of the same purpose, so
 * those fields must be visible within this package. The static inject methods each set one field,
 * and injectMembers uses them. create does the same as the constructor.
 */
package com.synodex.jojoutilitieslib.screen.fragment.setting;

import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController;
import com.synodex.jojoutilitieslib.service.JJURouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the setting fragment's controller, view model factory and
 * router.
 */
public final class JJUSettingFragment_MembersInjector implements MembersInjector<JJUSettingFragment> {
  private final Provider<JJUSettingController> controllerProvider;

  private final Provider<JJUViewModelFactory> jjuViewModelFactoryProvider;

  private final Provider<JJURouterService> jjuRouterServiceProvider;

  public JJUSettingFragment_MembersInjector(Provider<JJUSettingController> controllerProvider,
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    this.controllerProvider = controllerProvider;
    this.jjuViewModelFactoryProvider = jjuViewModelFactoryProvider;
    this.jjuRouterServiceProvider = jjuRouterServiceProvider;
  }

  public static MembersInjector<JJUSettingFragment> create(
      Provider<JJUSettingController> controllerProvider,
      Provider<JJUViewModelFactory> jjuViewModelFactoryProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    return new JJUSettingFragment_MembersInjector(controllerProvider, jjuViewModelFactoryProvider, jjuRouterServiceProvider);
  }

  @Override
  public void injectMembers(JJUSettingFragment instance) {
    // Each injection calls get again, so an unscoped provider may give each fragment its own
    // instance.
    injectController(instance, controllerProvider.get());
    injectJjuViewModelFactory(instance, jjuViewModelFactoryProvider.get());
    injectJjuRouterService(instance, jjuRouterServiceProvider.get());
  }

  public static void injectController(JJUSettingFragment instance,
      JJUSettingController controller) {
    // A plain field write with no null check; a null value is stored as given.
    instance.controller = controller;
  }

  public static void injectJjuViewModelFactory(JJUSettingFragment instance,
      JJUViewModelFactory jjuViewModelFactory) {
    instance.jjuViewModelFactory = jjuViewModelFactory;
  }

  public static void injectJjuRouterService(JJUSettingFragment instance,
      JJURouterService jjuRouterService) {
    instance.jjuRouterService = jjuRouterService;
  }
}
