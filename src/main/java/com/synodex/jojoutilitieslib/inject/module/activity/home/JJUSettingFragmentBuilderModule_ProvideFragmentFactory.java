/*
 * Exposes the injected JJUSettingFragment as a plain androidx Fragment by passing it through the
 * module's provideFragment method. Code that only needs a Fragment can then depend on that type.
 * get goes through the static provideInstance, which resolves the setting fragment provider and
 * hands the value to proxyProvideFragment. That method rejects a null result.
 */
package com.synodex.jojoutilitieslib.inject.module.activity.home;

import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JJUSettingFragmentBuilderModule_ProvideFragmentFactory implements Factory<Fragment> {
  /**
   * Module whose provideFragment maps the concrete setting fragment to the Fragment type.
   */
  private final JJUSettingFragmentBuilderModule module;

  /**
   * Supplies the JJUSettingFragment instance that is handed to provideFragment.
   */
  private final Provider<JJUSettingFragment> settingFragmentProvider;

  public JJUSettingFragmentBuilderModule_ProvideFragmentFactory(
      JJUSettingFragmentBuilderModule module,
      Provider<JJUSettingFragment> settingFragmentProvider) {
    this.module = module;
    this.settingFragmentProvider = settingFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Resolves the provider on every call and keeps no cached result.
    return provideInstance(module, settingFragmentProvider);
  }

  public static Fragment provideInstance(JJUSettingFragmentBuilderModule module,
      Provider<JJUSettingFragment> settingFragmentProvider) {
    return proxyProvideFragment(module, settingFragmentProvider.get());
  }

  public static JJUSettingFragmentBuilderModule_ProvideFragmentFactory create(
      JJUSettingFragmentBuilderModule module,
      Provider<JJUSettingFragment> settingFragmentProvider) {
    return new JJUSettingFragmentBuilderModule_ProvideFragmentFactory(module, settingFragmentProvider);
  }

  /**
   * Static path that takes the already-resolved fragment and calls the module directly.
   */
  public static Fragment proxyProvideFragment(JJUSettingFragmentBuilderModule instance,
      JJUSettingFragment settingFragment) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // provideFragment returns null.
    return Preconditions.checkNotNull(instance.provideFragment(settingFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
