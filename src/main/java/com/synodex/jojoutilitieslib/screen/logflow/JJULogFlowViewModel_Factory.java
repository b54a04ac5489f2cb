/*
 * get goes through provideInstance, which fetches a connection manager from its provider each time
 * and builds a new view model with it. newJJULogFlowViewModel builds one from a manager already in
 * hand, and create is the static form of the constructor.
 */
package com.synodex.jojoutilitieslib.screen.logflow;

import com.synodex.jojoutilitieslib.manager.connection.JJUDynamicConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds the log-flow view model from a provided connection manager.
 */
public final class JJULogFlowViewModel_Factory implements Factory<JJULogFlowViewModel> {
  private final Provider<JJUDynamicConnectionManager> jjuDynamicConnectionManagerProvider;

  public JJULogFlowViewModel_Factory(
      Provider<JJUDynamicConnectionManager> jjuDynamicConnectionManagerProvider) {
    this.jjuDynamicConnectionManagerProvider = jjuDynamicConnectionManagerProvider;
  }

  @Override
  public JJULogFlowViewModel get() {
    return provideInstance(jjuDynamicConnectionManagerProvider);
  }

  public static JJULogFlowViewModel provideInstance(
      Provider<JJUDynamicConnectionManager> jjuDynamicConnectionManagerProvider) {
    // Whether view models share a manager depends on the provider's scope, not on this class.
    return new JJULogFlowViewModel(jjuDynamicConnectionManagerProvider.get());
  }

  public static JJULogFlowViewModel_Factory create(
      Provider<JJUDynamicConnectionManager> jjuDynamicConnectionManagerProvider) {
    return new JJULogFlowViewModel_Factory(jjuDynamicConnectionManagerProvider);
  }

  public static JJULogFlowViewModel newJJULogFlowViewModel(
      JJUDynamicConnectionManager jjuDynamicConnectionManager) {
    return new JJULogFlowViewModel(jjuDynamicConnectionManager);
  }
}
