/*
 * Supplies the utilities database by giving the JJUBaseApplication from its provider to
 * JJUModule.provideJJUUtilitiesDatabase. get() resolves the provider through provideInstance.
 * proxyProvideJJUUtilitiesDatabase then calls the module and throws a NullPointerException with a
 * fixed message if the module returns null. Nothing here caches the database, so each get() asks
 * the module again.
 */
package com.synodex.jojoutilitieslib.inject;

import com.synodex.jojoutilitieslib.JJUBaseApplication;
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JJUModule_ProvideJJUUtilitiesDatabaseFactory implements Factory<JJUUtilitiesDatabase> {
  private final JJUModule module;

  private final Provider<JJUBaseApplication> jjuBaseApplicationProvider;

  public JJUModule_ProvideJJUUtilitiesDatabaseFactory(JJUModule module, Provider<JJUBaseApplication> jjuBaseApplicationProvider) {
    this.module = module;
    this.jjuBaseApplicationProvider = jjuBaseApplicationProvider;
  }

  @Override
  public JJUUtilitiesDatabase get() {
    return provideInstance(module, jjuBaseApplicationProvider);
  }

  public static JJUUtilitiesDatabase provideInstance(JJUModule module, Provider<JJUBaseApplication> jjuBaseApplicationProvider) {
    return proxyProvideJJUUtilitiesDatabase(module, jjuBaseApplicationProvider.get());
  }

  /**
   * Only stores the module and the provider. The database is not requested until get() or
   * provideInstance runs.
   */
  public static JJUModule_ProvideJJUUtilitiesDatabaseFactory create(JJUModule module, Provider<JJUBaseApplication> jjuBaseApplicationProvider) {
    return new JJUModule_ProvideJJUUtilitiesDatabaseFactory(module, jjuBaseApplicationProvider);
  }

  public static JJUUtilitiesDatabase proxyProvideJJUUtilitiesDatabase(JJUModule instance, JJUBaseApplication jjuBaseApplication) {
    return Preconditions.checkNotNull(instance.provideJJUUtilitiesDatabase(jjuBaseApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
