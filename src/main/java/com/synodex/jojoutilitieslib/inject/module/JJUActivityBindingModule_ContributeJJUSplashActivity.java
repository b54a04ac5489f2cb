/*
 * Registers how a JJUSplashActivity gets injected. The subcomponent's Builder is bound into a map
 * of injector factories keyed by activity class. When the activity asks to be injected, that
 * Builder makes a per-activity subcomponent using JJUSplashActivityModule's bindings.
 */
package com.synodex.jojoutilitieslib.inject.module;

import android.app.Activity;

import com.synodex.jojoutilitieslib.inject.module.activity.JJUSplashActivityModule;
import com.synodex.jojoutilitieslib.inject.scope.PerActivity;
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent.class
})
public abstract class JJUActivityBindingModule_ContributeJJUSplashActivity {
    private JJUActivityBindingModule_ContributeJJUSplashActivity() { }

    // The entry is keyed by JJUSplashActivity.class. Without it, injecting that activity finds no
    // factory in the map, and a duplicate key makes the Dagger graph fail to build.
    @Binds
    @IntoMap
    @ActivityKey(JJUSplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent.Builder builder);

    // @PerActivity scopes bindings from JJUSplashActivityModule to this subcomponent, so scoped
    // objects live exactly as long as one injected activity.
    @PerActivity
    @Subcomponent(modules = {
            JJUSplashActivityModule.class
    })
    public interface JJUSplashActivitySubcomponent extends AndroidInjector<JJUSplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JJUSplashActivity> { }
    }
}
