/*
 * get calls provideInstance, which draws the app name and the repository from their providers
 * every time, so each get builds a new view model. newJJUSettingViewModel skips the providers and
 * takes both values directly, and create is the static form of the constructor.
 */
package com.synodex.jojoutilitieslib.screen.fragment.setting;

import com.synodex.jojoutilitieslib.service.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds the setting view model from the app name and the session repository.
 */
public final class JJUSettingViewModel_Factory implements Factory<JJUSettingViewModel> {
  private final Provider<String> appNameProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public JJUSettingViewModel_Factory(Provider<String> appNameProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.appNameProvider = appNameProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public JJUSettingViewModel get() {
    return provideInstance(appNameProvider, sessionRepositoryProvider);
  }

  public static JJUSettingViewModel provideInstance(Provider<String> appNameProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // The arguments follow the view model constructor's order: app name first, then the
    // repository.
    return new JJUSettingViewModel(appNameProvider.get(), sessionRepositoryProvider.get());
  }

  public static JJUSettingViewModel_Factory create(Provider<String> appNameProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new JJUSettingViewModel_Factory(appNameProvider, sessionRepositoryProvider);
  }

  public static JJUSettingViewModel newJJUSettingViewModel(String appName,
      SessionRepository sessionRepository) {
    return new JJUSettingViewModel(appName, sessionRepository);
  }
}
