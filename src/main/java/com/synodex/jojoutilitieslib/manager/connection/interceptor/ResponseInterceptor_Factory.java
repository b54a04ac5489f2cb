/*
 * Builds ResponseInterceptor objects from three Providers holding the Application,
 * SessionRepository and JJURouterService. The factory only stores the providers. Each get call
 * asks all three for a value and passes the values to the constructor in that order.
 * newResponseInterceptor skips the providers and takes ready-made values.
 */
package com.synodex.jojoutilitieslib.manager.connection.interceptor;

import android.app.Application;

import com.synodex.jojoutilitieslib.service.JJURouterService;
import com.synodex.jojoutilitieslib.service.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseInterceptor_Factory implements Factory<ResponseInterceptor> {
  private final Provider<Application> applicationProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<JJURouterService> routerServiceProvider;

  public ResponseInterceptor_Factory(
      Provider<Application> applicationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<JJURouterService> routerServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  @Override
  public ResponseInterceptor get() {
    // Nothing is cached here, so every get builds a new interceptor. Whether the three
    // dependencies are shared between interceptors depends on what each Provider returns.
    return provideInstance(applicationProvider, sessionRepositoryProvider, routerServiceProvider);
  }

  public static ResponseInterceptor provideInstance(Provider<Application> applicationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<JJURouterService> routerServiceProvider) {
    // Values are pulled in application, session, router order. If any provider throws, no
    // interceptor is built.
    return new ResponseInterceptor(applicationProvider.get(), sessionRepositoryProvider.get(), routerServiceProvider.get());
  }

  public static ResponseInterceptor_Factory create(
      Provider<Application> applicationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<JJURouterService> routerServiceProvider) {
    // Unlike the no-argument factories, create returns a new factory on each call rather than a
    // shared instance.
    return new ResponseInterceptor_Factory(applicationProvider, sessionRepositoryProvider, routerServiceProvider);
  }

  public static ResponseInterceptor newResponseInterceptor(Application application,
      SessionRepository sessionRepository, JJURouterService routerService) {
    return new ResponseInterceptor(application, sessionRepository, routerService);
  }
}
