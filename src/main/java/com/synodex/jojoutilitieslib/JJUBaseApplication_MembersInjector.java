/*
 * Fills two fields of a JJUBaseApplication that already exists, taking one value from each of two
 * Provider objects it keeps from construction. injectMembers gets a value from each provider and
 * passes it to a static setter, which writes the field directly. Either static setter can also be
 * called alone to set just one field. The dispatching injector is always written before the
 * injector wrapper.
 */
package com.synodex.jojoutilitieslib;

import android.app.Activity;

import com.synodex.jojoutilitieslib.inject.InjectorWrapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class JJUBaseApplication_MembersInjector implements MembersInjector<JJUBaseApplication> {
    private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;
    private final Provider<InjectorWrapper> injectorWrapperProvider;

    public JJUBaseApplication_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider, Provider<InjectorWrapper> injectorWrapperProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.injectorWrapperProvider = injectorWrapperProvider;
    }

    public static MembersInjector<JJUBaseApplication> create(Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider, Provider<InjectorWrapper> injectorWrapperProvider) {
        return new JJUBaseApplication_MembersInjector(dispatchingAndroidInjectorProvider, injectorWrapperProvider);
    }

    /**
     * Both providers are read here at injection time, not at construction, so the instance gets
     * whatever each provider yields at that moment. If the second get() throws, the dispatching
     * injector has already been assigned and stays set.
     */
    @Override
    public void injectMembers(JJUBaseApplication instance) {
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectInjectorWrapper(instance, injectorWrapperProvider.get());
    }

    public static void injectDispatchingAndroidInjector(JJUBaseApplication instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectInjectorWrapper(JJUBaseApplication instance, InjectorWrapper injectorWrapper) {
        instance.injectorWrapper = injectorWrapper;
    }
}
