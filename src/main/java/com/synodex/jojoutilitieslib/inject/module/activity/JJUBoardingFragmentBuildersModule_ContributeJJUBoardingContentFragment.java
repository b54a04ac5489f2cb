/*
 * Registers how a JJUBoardingContentFragment gets injected. The subcomponent's Builder goes into a
 * map of fragment injector factories keyed by the androidx Fragment class.
 */
package com.synodex.jojoutilitieslib.inject.module.activity;

import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.inject.scope.PerFragment;
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingContentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment.JJUBoardingContentFragmentSubcomponent.class
})
public abstract class JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment {
    private JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment() { }

    // @FragmentKey comes from the support-library injection package, so the entry goes into the
    // androidx Fragment map rather than the framework one. Duplicate keys make the Dagger graph
    // fail to build.
    @Binds
    @IntoMap
    @FragmentKey(JJUBoardingContentFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(JJUBoardingContentFragmentSubcomponent.Builder builder);

    // The subcomponent lists no modules of its own. The fragment can therefore only receive
    // bindings visible from the parent subcomponent that installs this module.
    @PerFragment
    @Subcomponent
    public interface JJUBoardingContentFragmentSubcomponent extends AndroidInjector<JJUBoardingContentFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JJUBoardingContentFragment> { }
    }
}
