// Stand-in for dagger-android-support 2.16 (built on the old support library), for androidx
// fragments: injects a fragment from the nearest parent fragment, activity or application that
// implements HasSupportFragmentInjector.
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Injects with the first owner it finds among the parent fragments (innermost first), then the
 * activity, then its application. A null injector or no owner throws.
 */
public final class AndroidSupportInjection {
    private AndroidSupportInjection() { }

    public static void inject(Fragment fragment) {
        AndroidInjector<Fragment> injector = findInjectorOwner(fragment).supportFragmentInjector();
        if (injector == null) {
            throw new NullPointerException("supportFragmentInjector() returned null for " + fragment.getClass().getName());
        }
        injector.inject(fragment);
    }

    private static HasSupportFragmentInjector findInjectorOwner(Fragment fragment) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasSupportFragmentInjector) return (HasSupportFragmentInjector) parent;
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) return (HasSupportFragmentInjector) activity;
        if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity.getApplication();
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getName());
    }
}
