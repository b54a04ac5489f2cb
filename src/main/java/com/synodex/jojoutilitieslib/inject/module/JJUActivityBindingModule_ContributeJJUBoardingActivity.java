/*
 * Registers how a JJUBoardingActivity gets injected. The subcomponent's Builder is bound into a
 * map of injector factories keyed by activity class. When the activity asks to be injected, that
 * Builder makes a per-activity subcomponent using JJUBoardingActivityModule's bindings.
 */
package com.synodex.jojoutilitieslib.inject.module;

import android.app.Activity;

import com.synodex.jojoutilitieslib.inject.module.activity.JJUBoardingActivityModule;
import com.synodex.jojoutilitieslib.inject.scope.PerActivity;
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
      JJUActivityBindingModule_ContributeJJUBoardingActivity.JJUBoardingActivitySubcomponent.class,
})
public abstract class JJUActivityBindingModule_ContributeJJUBoardingActivity {
   private JJUActivityBindingModule_ContributeJJUBoardingActivity() { }

   // @Binds just exposes the Builder as the factory. The @ActivityKey is the map key, and it must
   // be unique: a second entry under JJUBoardingActivity.class makes the Dagger graph fail to
   // build.
   @Binds
   @IntoMap
   @ActivityKey(JJUBoardingActivity.class)
   abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(JJUBoardingActivitySubcomponent.Builder builder);

   // @PerActivity ties scoped bindings in JJUBoardingActivityModule to this subcomponent, so each
   // injected activity gets its own copies.
   @PerActivity
   @Subcomponent(modules = JJUBoardingActivityModule.class)
   public interface JJUBoardingActivitySubcomponent extends AndroidInjector<JJUBoardingActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<JJUBoardingActivity> { }
   }
}
