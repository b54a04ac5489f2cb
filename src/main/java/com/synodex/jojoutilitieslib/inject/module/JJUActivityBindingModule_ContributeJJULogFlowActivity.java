/*
 * Registers how a JJULogFlowActivity gets injected. The subcomponent's Builder is bound into a map
 * of injector factories keyed by activity class. When the activity asks to be injected, that
 * Builder makes a per-activity subcomponent using JJULogFlowActivityModule's bindings.
 */
package com.synodex.jojoutilitieslib.inject.module;

import android.app.Activity;

import com.synodex.jojoutilitieslib.inject.module.activity.JJULogFlowActivityModule;
import com.synodex.jojoutilitieslib.inject.scope.PerActivity;
import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
      JJUActivityBindingModule_ContributeJJULogFlowActivity.JJULogFlowActivitySubcomponent.class,
})
public abstract class JJUActivityBindingModule_ContributeJJULogFlowActivity {
   private JJUActivityBindingModule_ContributeJJULogFlowActivity() { }

   // The Builder is exposed as the factory under the JJULogFlowActivity.class key. A duplicate key
   // in the same map makes the Dagger graph fail to build.
   @Binds
   @IntoMap
   @ActivityKey(JJULogFlowActivity.class)
   abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(JJULogFlowActivitySubcomponent.Builder builder);

   // @PerActivity scopes the bindings in JJULogFlowActivityModule to one subcomponent, which means
   // one per injected activity.
   @PerActivity
   @Subcomponent(modules = JJULogFlowActivityModule.class)
   public interface JJULogFlowActivitySubcomponent extends AndroidInjector<JJULogFlowActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<JJULogFlowActivity> { }
   }
}
