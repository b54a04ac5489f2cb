/*
 * Supplies OkHttpClient.Builder values by calling JJUModule.prodiveOkHttpClientBuilder with a
 * header interceptor and a response interceptor taken from two providers. get() goes through
 * provideInstance, which resolves both providers. It then calls the proxy method, which calls the
 * module and rejects a null result. The module is held directly rather than through a provider, so
 * every builder comes from the same module instance.
 */
package com.synodex.jojoutilitieslib.inject;

import com.synodex.jojoutilitieslib.manager.connection.interceptor.HeaderInterceptor;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.ResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class JJUModule_ProdiveOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    private final JJUModule module;

    private final Provider<HeaderInterceptor> headerInterceptorProvider;

    private final Provider<ResponseInterceptor> responseInterceptorProvider;

    public JJUModule_ProdiveOkHttpClientBuilderFactory(JJUModule module, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<ResponseInterceptor> responseInterceptorProvider) {
        this.module = module;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.responseInterceptorProvider = responseInterceptorProvider;
    }

    /**
     * Asks the module again on every call, so whether callers share one builder depends only on
     * what the module method returns.
     */
    @Override
    public OkHttpClient.Builder get() {
        return provideInstance(module, headerInterceptorProvider, responseInterceptorProvider);
    }

    public static OkHttpClient.Builder provideInstance(JJUModule module, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<ResponseInterceptor> responseInterceptorProvider) {
        return proxyProdiveOkHttpClientBuilder(module, headerInterceptorProvider.get(), responseInterceptorProvider.get());
    }

    public static JJUModule_ProdiveOkHttpClientBuilderFactory create(JJUModule module, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<ResponseInterceptor> responseInterceptorProvider) {
        return new JJUModule_ProdiveOkHttpClientBuilderFactory(module, headerInterceptorProvider, responseInterceptorProvider);
    }

    /**
     * If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
     * the given message, so a null builder never reaches a caller.
     */
    public static OkHttpClient.Builder proxyProdiveOkHttpClientBuilder(JJUModule instance, HeaderInterceptor headerInterceptor, ResponseInterceptor responseInterceptor) {
        return Preconditions.checkNotNull(instance.prodiveOkHttpClientBuilder(headerInterceptor, responseInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
