/*
 * Supplies an Application by passing the JJUBaseApplication from its provider to
 * JJUModule.provideApplication and checking that the result is not null. Control runs from get, to
 * provideInstance (which resolves the provider), to proxyProvideApplication (which calls the
 * module).
 */
package com.synodex.jojoutilitieslib.inject;

import android.app.Application;

import com.synodex.jojoutilitieslib.JJUBaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JJUModule_ProvideApplicationFactory implements Factory<Application> {
    private final JJUModule module;

    private final Provider<JJUBaseApplication> jjuBaseApplicationProvider;

    public JJUModule_ProvideApplicationFactory(JJUModule module, Provider<JJUBaseApplication> jjuBaseApplicationProvider) {
        this.module = module;
        this.jjuBaseApplicationProvider = jjuBaseApplicationProvider;
    }

    @Override
    public Application get() {
        return provideInstance(module, jjuBaseApplicationProvider);
    }

    public static Application provideInstance(JJUModule module, Provider<JJUBaseApplication> jjuBaseApplicationProvider) {
        return proxyProvideApplication(module, jjuBaseApplicationProvider.get());
    }

    public static JJUModule_ProvideApplicationFactory create(JJUModule module, Provider<JJUBaseApplication> jjuBaseApplicationProvider) {
        return new JJUModule_ProvideApplicationFactory(module, jjuBaseApplicationProvider);
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException with the message
     * shown instead of returning null.
     */
    public static Application proxyProvideApplication(JJUModule instance, JJUBaseApplication jjuBaseApplication) {
        return Preconditions.checkNotNull(instance.provideApplication(jjuBaseApplication), "Cannot return null from a non-@Nullable @Provides method");
    }
}
