/*
 * Dagger factory that builds a SessionRepository from an Application and a map of
 * JJUBaseSessionCache instances keyed by their class. get() delegates to provideInstance, which
 * pulls a fresh value from both providers and constructs a new repository on each call. create
 * only wraps the two providers in a factory. newSessionRepository skips the providers and builds a
 * repository from values already resolved.
 */
package com.synodex.jojoutilitieslib.service;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class SessionRepository_Factory implements Factory<SessionRepository> {
  private final Provider<Application> applicationProvider;

  /**
   * Keys are JJUBaseSessionCache subclasses and values are cache instances; the map is resolved
   * only when a repository is built.
   */
  private final Provider<Map<Class<? extends JJUBaseSessionCache>, JJUBaseSessionCache>> viewModelsMapProvider;

  public SessionRepository_Factory(Provider<Application> applicationProvider,
      Provider<Map<Class<? extends JJUBaseSessionCache>, JJUBaseSessionCache>> viewModelsMapProvider) {
    this.applicationProvider = applicationProvider;
    this.viewModelsMapProvider = viewModelsMapProvider;
  }

  @Override
  public SessionRepository get() {
    return provideInstance(applicationProvider, viewModelsMapProvider);
  }

  public static SessionRepository provideInstance(Provider<Application> applicationProvider,
      Provider<Map<Class<? extends JJUBaseSessionCache>, JJUBaseSessionCache>> viewModelsMapProvider) {
    // The application provider is read before the map provider, and both are queried again on
    // every call.
    return new SessionRepository(applicationProvider.get(), viewModelsMapProvider.get());
  }

  public static SessionRepository_Factory create(Provider<Application> applicationProvider,
      Provider<Map<Class<? extends JJUBaseSessionCache>, JJUBaseSessionCache>> viewModelsMapProvider) {
    return new SessionRepository_Factory(applicationProvider, viewModelsMapProvider);
  }

  public static SessionRepository newSessionRepository(Application application,
      Map<Class<? extends JJUBaseSessionCache>, JJUBaseSessionCache> viewModelsMap) {
    return new SessionRepository(application, viewModelsMap);
  }
}
