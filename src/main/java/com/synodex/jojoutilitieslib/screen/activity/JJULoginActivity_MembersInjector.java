/*
 * Dagger's members injector for JJULoginActivity. It holds a provider of JJULoginController, and
 * when injectMembers runs it fetches one controller and writes it into the activity's field.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import com.synodex.jojoutilitieslib.screen.activity.controller.JJULoginController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the login activity's controller.
 */
public final class JJULoginActivity_MembersInjector implements MembersInjector<JJULoginActivity> {
  private final Provider<JJULoginController> controllerProvider;

  public JJULoginActivity_MembersInjector(Provider<JJULoginController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<JJULoginActivity> create(
      Provider<JJULoginController> controllerProvider) {
    return new JJULoginActivity_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(JJULoginActivity instance) {
    // get() is called once per injection, so each activity instance receives whatever the provider
    // yields at that moment.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(JJULoginActivity instance, JJULoginController controller) {
    // The field is written directly, so controller in JJULoginActivity must stay non-private and
    // in this package.
    instance.controller = controller;
  }
}
