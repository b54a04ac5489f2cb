/*
 * Registers how a JJULoginActivity gets injected. The subcomponent's Builder is bound into a map
 * of injector factories keyed by activity class. When the activity asks to be injected, that
 * Builder makes a per-activity subcomponent using JJULoginActivityModule's bindings.
 */
package com.synodex.jojoutilitieslib.inject.module;

import android.app.Activity;

import com.synodex.jojoutilitieslib.inject.module.activity.JJULoginActivityModule;
import com.synodex.jojoutilitieslib.inject.scope.PerActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
      JJUActivityBindingModule_ContributeJJULoginActivity.JJULoginActivitySubcomponent.class,
})
public abstract class JJUActivityBindingModule_ContributeJJULoginActivity {
   private JJUActivityBindingModule_ContributeJJULoginActivity() { }

   // The map entry keyed by JJULoginActivity.class is what the activity-injection lookup finds.
   // Declaring the same key twice makes the Dagger graph fail to build.
   @Binds
   @IntoMap
   @ActivityKey(JJULoginActivity.class)
   abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(JJULoginActivitySubcomponent.Builder builder);

   // @PerActivity limits scoped bindings from JJULoginActivityModule, such as the login controller
   // if it is scoped, to one activity instance.
   @PerActivity
   @Subcomponent(modules = JJULoginActivityModule.class)
   public interface JJULoginActivitySubcomponent extends AndroidInjector<JJULoginActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<JJULoginActivity> { }
   }
}
