// Stand-in for dagger-android-support 2.16 (see AndroidSupportInjection): the owner of the
// injector for androidx fragments.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
