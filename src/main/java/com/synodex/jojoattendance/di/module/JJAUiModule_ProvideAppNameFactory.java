/*
 * Supplies the app name String; get, provideInstance and the static proxy each forward to the
 * next, ending at JJAUiModule.provideAppName.
 */
package com.synodex.jojoattendance.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JJAUiModule_ProvideAppNameFactory implements Factory<String> {
  private final JJAUiModule module;

  public JJAUiModule_ProvideAppNameFactory(JJAUiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(JJAUiModule module) {
    return proxyProvideAppName(module);
  }

  public static JJAUiModule_ProvideAppNameFactory create(JJAUiModule module) {
    return new JJAUiModule_ProvideAppNameFactory(module);
  }

  public static String proxyProvideAppName(JJAUiModule instance) {
    // If the module returns a null name, the call fails here with this message instead of passing
    // null to the injection site.
    return Preconditions.checkNotNull(instance.provideAppName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
