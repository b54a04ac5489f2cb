/*
 * Registers a per-activity injection subcomponent for JJAHomeActivity. The @Binds @IntoMap method
 * puts the subcomponent's Builder into the activity-keyed map of injector factories, keyed by
 * JJAHomeActivity.class. The Activity dispatching injector can then find that entry when the
 * activity is injected, and the subcomponent builds its graph from HomeActivityModule in
 * @PerActivity scope.
 */
package com.synodex.jojoattendance.di.module;

import android.app.Activity;

import com.synodex.jojoattendance.di.module.activity.HomeActivityModule;
import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoutilitieslib.inject.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = JJAActivityBindingModule_ContributeHomeLoginActivity.JJAHomeActivitySubcomponent.class
)
public abstract class JJAActivityBindingModule_ContributeHomeLoginActivity {

   private JJAActivityBindingModule_ContributeHomeLoginActivity() {}

   @Binds
   @IntoMap
   @ActivityKey(JJAHomeActivity.class)
   abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(JJAHomeActivitySubcomponent.Builder builder);

   @PerActivity
   @Subcomponent(
       modules = HomeActivityModule.class
   )
   public interface JJAHomeActivitySubcomponent extends AndroidInjector<JJAHomeActivity> {

      /**
       * The Builder must extend AndroidInjector.Builder so it can serve as the
       * AndroidInjector.Factory bound into the map above.
       */
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<JJAHomeActivity> {}
   }
}
