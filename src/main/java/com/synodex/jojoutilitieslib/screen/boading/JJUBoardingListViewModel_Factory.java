/*
 * Builds boarding list view models from a provider of boarding model lists. get reads the provider
 * on every call and passes the list to a new view model, so each call returns a fresh instance.
 * create wraps a provider, and newJJUBoardingListViewModel skips the provider for callers already
 * holding a list.
 */
package com.synodex.jojoutilitieslib.screen.boading;

import com.synodex.jojoutilitieslib.model.JJUBoardingModel;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class JJUBoardingListViewModel_Factory implements Factory<JJUBoardingListViewModel> {
  /**
   * Read lazily, so the list is resolved only when a view model is asked for.
   */
  private final Provider<List<JJUBoardingModel>> boardingModelListProvider;

  public JJUBoardingListViewModel_Factory(
      Provider<List<JJUBoardingModel>> boardingModelListProvider) {
    this.boardingModelListProvider = boardingModelListProvider;
  }

  @Override
  public JJUBoardingListViewModel get() {
    return provideInstance(boardingModelListProvider);
  }

  public static JJUBoardingListViewModel provideInstance(
      Provider<List<JJUBoardingModel>> boardingModelListProvider) {
    return new JJUBoardingListViewModel(boardingModelListProvider.get());
  }

  public static JJUBoardingListViewModel_Factory create(
      Provider<List<JJUBoardingModel>> boardingModelListProvider) {
    return new JJUBoardingListViewModel_Factory(boardingModelListProvider);
  }

  public static JJUBoardingListViewModel newJJUBoardingListViewModel(
      List<JJUBoardingModel> boardingModelList) {
    return new JJUBoardingListViewModel(boardingModelList);
  }
}
