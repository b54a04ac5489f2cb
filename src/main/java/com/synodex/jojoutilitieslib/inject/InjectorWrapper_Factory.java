/*
 * Builds InjectorWrapper objects from eight providers: the application, a context, the utilities
 * database, an OkHttp client builder, a session repository, Gson, an application-name string and a
 * gzip interceptor. An instance keeps the providers and, on each get(), calls provideInstance.
 * That method resolves every provider and passes the results to the InjectorWrapper constructor in
 * one fixed order. The static newInjectorWrapper skips the providers and is for callers that
 * already hold all eight values.
 */
package com.synodex.jojoutilitieslib.inject;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor;
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase;
import com.synodex.jojoutilitieslib.service.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InjectorWrapper_Factory implements Factory<InjectorWrapper> {
    private final Provider<Application> applicationProvider;
    /**
     * The application and the context come from separate providers, so the wrapper may receive two
     * different objects for them.
     */
    private final Provider<Context> contextProvider;
    private final Provider<JJUUtilitiesDatabase> databaseProvider;
    private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<String> appNameProvider;
    private final Provider<GzipInterceptor> gzipInterceptorProvider;

    public InjectorWrapper_Factory(Provider<Application> applicationProvider, Provider<Context> contextProvider, Provider<JJUUtilitiesDatabase> databaseProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<Gson> gsonProvider, Provider<String> appNameProvider, Provider<GzipInterceptor> gzipInterceptorProvider) {
        this.applicationProvider = applicationProvider;
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.gsonProvider = gsonProvider;
        this.appNameProvider = appNameProvider;
        this.gzipInterceptorProvider = gzipInterceptorProvider;
    }

    /**
     * Each call constructs a new InjectorWrapper and nothing here caches it, so two calls return
     * two distinct wrappers.
     */
    @Override
    public InjectorWrapper get() {
        return provideInstance(applicationProvider, contextProvider, databaseProvider, okHttpClientBuilderProvider, sessionRepositoryProvider, gsonProvider, appNameProvider, gzipInterceptorProvider);
    }

    /**
     * Providers are resolved left to right in argument order, so any side effects of their get()
     * calls run from the application first to the gzip interceptor last. A provider that throws
     * stops construction, and the providers after it are never asked.
     */
    public static InjectorWrapper provideInstance(Provider<Application> applicationProvider, Provider<Context> contextProvider, Provider<JJUUtilitiesDatabase> databaseProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<Gson> gsonProvider, Provider<String> appNameProvider, Provider<GzipInterceptor> gzipInterceptorProvider) {
        return new InjectorWrapper(applicationProvider.get(), contextProvider.get(), databaseProvider.get(), okHttpClientBuilderProvider.get(), sessionRepositoryProvider.get(), gsonProvider.get(), appNameProvider.get(), gzipInterceptorProvider.get());
    }

    /**
     * Only stores the eight providers. No provider is resolved until get() or provideInstance is
     * called.
     */
    public static InjectorWrapper_Factory create(Provider<Application> applicationProvider, Provider<Context> contextProvider, Provider<JJUUtilitiesDatabase> databaseProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<Gson> gsonProvider, Provider<String> appNameProvider, Provider<GzipInterceptor> gzipInterceptorProvider) {
        return new InjectorWrapper_Factory(applicationProvider, contextProvider, databaseProvider, okHttpClientBuilderProvider, sessionRepositoryProvider, gsonProvider, appNameProvider, gzipInterceptorProvider);
    }

    /**
     * Takes plain values instead of providers and does no null checks of its own, passing each
     * argument straight to the constructor.
     */
    public static InjectorWrapper newInjectorWrapper(Application application, Context context, JJUUtilitiesDatabase database, OkHttpClient.Builder okHttpClientBuilder, SessionRepository sessionRepository, Gson gson, String appName, GzipInterceptor gzipInterceptor) {
        return new InjectorWrapper(application, context, database, okHttpClientBuilder, sessionRepository, gson, appName, gzipInterceptor);
    }
}
