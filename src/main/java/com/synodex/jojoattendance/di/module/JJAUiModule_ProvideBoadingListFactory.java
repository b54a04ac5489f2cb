/*
 * Supplies the list of boarding models from JJAUiModule.provideBoadingList. get, provideInstance
 * and the proxy each forward to the next, so callers can use either a factory instance or the
 * static path.
 */
package com.synodex.jojoattendance.di.module;

import com.synodex.jojoutilitieslib.model.JJUBoardingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class JJAUiModule_ProvideBoadingListFactory implements Factory<List<JJUBoardingModel>> {
  private final JJAUiModule module;

  public JJAUiModule_ProvideBoadingListFactory(JJAUiModule module) {
    this.module = module;
  }

  @Override
  public List<JJUBoardingModel> get() {
    return provideInstance(module);
  }

  public static List<JJUBoardingModel> provideInstance(JJAUiModule module) {
    return proxyProvideBoadingList(module);
  }

  public static JJAUiModule_ProvideBoadingListFactory create(JJAUiModule module) {
    return new JJAUiModule_ProvideBoadingListFactory(module);
  }

  public static List<JJUBoardingModel> proxyProvideBoadingList(JJAUiModule instance) {
    // A null list is rejected with an exception, while an empty list passes through unchanged.
    return Preconditions.checkNotNull(instance.provideBoadingList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
