/*
 * Sets JJUSplashActivity.controller to whatever the Provider returns when injectMembers runs. The
 * static injectController does the same assignment with a controller the caller already holds.
 */
package com.synodex.jojoutilitieslib.screen.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the splash activity's controller.
 */
public final class JJUSplashActivity_MembersInjector implements MembersInjector<JJUSplashActivity> {
  private final Provider<JJUSplashController> controllerProvider;

  public JJUSplashActivity_MembersInjector(Provider<JJUSplashController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<JJUSplashActivity> create(
      Provider<JJUSplashController> controllerProvider) {
    return new JJUSplashActivity_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(JJUSplashActivity instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(JJUSplashActivity instance, JJUSplashController controller) {
    // A plain field write, so controller must not be private, and it stays unset until injection
    // runs.
    instance.controller = controller;
  }
}
