/*
 * Registers how a JJUSettingFragment gets injected. The subcomponent's Builder is placed in a map
 * of androidx fragment injector factories keyed by fragment class. The subcomponent it builds
 * carries JJUSettingFragmentBuilderModule, whose bindings include the fragment itself and its
 * controller.
 */
package com.synodex.jojoutilitieslib.inject.module.activity.home;

import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.inject.scope.PerFragment;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent.class
})
public abstract class JJUHomeFragmentModule_ContributeSettingFragment {
    private JJUHomeFragmentModule_ContributeSettingFragment() { }

    // The JJUSettingFragment.class key is how the injection lookup finds this Builder. A duplicate
    // key for the same class makes the Dagger graph fail to build.
    @Binds
    @IntoMap
    @FragmentKey(JJUSettingFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(JJUSettingFragmentSubcomponent.Builder builder);

    // @PerFragment scopes JJUSettingFragmentBuilderModule's bindings to one subcomponent, so
    // scoped objects live exactly as long as one injected fragment.
    @PerFragment
    @Subcomponent(modules = {
            JJUSettingFragmentBuilderModule.class
    })
    public interface JJUSettingFragmentSubcomponent extends AndroidInjector<JJUSettingFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JJUSettingFragment> { }
        
    }
}
