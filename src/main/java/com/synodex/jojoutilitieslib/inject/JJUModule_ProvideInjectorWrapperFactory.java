/*
 * Supplies InjectorWrapper through JJUModule.provideInjectorWrapper rather than through the
 * InjectorWrapper constructor, so the module decides how its inputs become a wrapper. It holds the
 * module plus seven providers. get() hands these to provideInstance, which resolves each provider
 * in argument order and passes the values to proxyProvideInjectorWrapper. That method calls the
 * module and rejects a null result. Unlike InjectorWrapper_Factory, this path uses no Context
 * provider. The module receives the application, database, OkHttp builder, session repository,
 * Gson, app name and gzip interceptor.
 */
package com.synodex.jojoutilitieslib.inject;

import android.app.Application;

import com.google.gson.Gson;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor;
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase;
import com.synodex.jojoutilitieslib.service.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class JJUModule_ProvideInjectorWrapperFactory implements Factory<InjectorWrapper> {
    private final JJUModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<JJUUtilitiesDatabase> jjuUtilitiesDatabaseProvider;

    /**
     * Resolved again on each get(), so each wrapper receives whatever builder this provider yields
     * at that moment.
     */
    private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

    private final Provider<SessionRepository> sessionRepositoryProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<String> appNameProvider;

    private final Provider<GzipInterceptor> gzipInterceptorProvider;

    public JJUModule_ProvideInjectorWrapperFactory(JJUModule module, Provider<Application> applicationProvider, Provider<JJUUtilitiesDatabase> jjuUtilitiesDatabaseProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<Gson> gsonProvider, Provider<String> appNameProvider, Provider<GzipInterceptor> gzipInterceptorProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.jjuUtilitiesDatabaseProvider = jjuUtilitiesDatabaseProvider;
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.gsonProvider = gsonProvider;
        this.appNameProvider = appNameProvider;
        this.gzipInterceptorProvider = gzipInterceptorProvider;
    }

    /**
     * Every call resolves all seven providers and asks the module again, and nothing is cached at
     * this level.
     */
    @Override
    public InjectorWrapper get() {
        return provideInstance(module, applicationProvider, jjuUtilitiesDatabaseProvider, okHttpClientBuilderProvider, sessionRepositoryProvider, gsonProvider, appNameProvider, gzipInterceptorProvider);
    }

    /**
     * If a provider throws, the providers after it in the argument list are not resolved and the
     * module is never called.
     */
    public static InjectorWrapper provideInstance(JJUModule module, Provider<Application> applicationProvider, Provider<JJUUtilitiesDatabase> jjuUtilitiesDatabaseProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<Gson> gsonProvider, Provider<String> appNameProvider, Provider<GzipInterceptor> gzipInterceptorProvider) {
        return proxyProvideInjectorWrapper(module, applicationProvider.get(), jjuUtilitiesDatabaseProvider.get(), okHttpClientBuilderProvider.get(), sessionRepositoryProvider.get(), gsonProvider.get(), appNameProvider.get(), gzipInterceptorProvider.get());
    }

    public static JJUModule_ProvideInjectorWrapperFactory create(JJUModule module, Provider<Application> applicationProvider, Provider<JJUUtilitiesDatabase> jjuUtilitiesDatabaseProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<Gson> gsonProvider, Provider<String> appNameProvider, Provider<GzipInterceptor> gzipInterceptorProvider) {
        return new JJUModule_ProvideInjectorWrapperFactory(module, applicationProvider, jjuUtilitiesDatabaseProvider, okHttpClientBuilderProvider, sessionRepositoryProvider, gsonProvider, appNameProvider, gzipInterceptorProvider);
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException carrying the fixed
     * message, so callers always get a non-null wrapper or an exception.
     */
    public static InjectorWrapper proxyProvideInjectorWrapper(JJUModule instance, Application application, JJUUtilitiesDatabase jjuUtilitiesDatabase, OkHttpClient.Builder okHttpClientBuilder, SessionRepository sessionRepository, Gson gson, String appName, GzipInterceptor gzipInterceptor) {
        return Preconditions.checkNotNull(instance.provideInjectorWrapper(application, jjuUtilitiesDatabase, okHttpClientBuilder, sessionRepository, gson, appName, gzipInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
