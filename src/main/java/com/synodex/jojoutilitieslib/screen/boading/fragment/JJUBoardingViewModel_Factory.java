/*
 * Supplies boarding view models that need no dependencies. create returns one shared factory,
 * while get and both static methods each build a new view model on every call.
 */
package com.synodex.jojoutilitieslib.screen.boading.fragment;

import dagger.internal.Factory;

public final class JJUBoardingViewModel_Factory implements Factory<JJUBoardingViewModel> {
  /**
   * The factory holds no state, so this one instance serves every caller.
   */
  private static final JJUBoardingViewModel_Factory INSTANCE = new JJUBoardingViewModel_Factory();

  @Override
  public JJUBoardingViewModel get() {
    return provideInstance();
  }

  public static JJUBoardingViewModel provideInstance() {
    return new JJUBoardingViewModel();
  }

  public static JJUBoardingViewModel_Factory create() {
    return INSTANCE;
  }

  public static JJUBoardingViewModel newJJUBoardingViewModel() {
    return new JJUBoardingViewModel();
  }
}
