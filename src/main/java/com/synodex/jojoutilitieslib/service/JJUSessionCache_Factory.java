/*
 * Dagger factory that builds a JJUSessionCache from a JJUUtilitiesDatabase. get() goes through
 * provideInstance, which pulls a database from the provider on every call, so each get() makes a
 * new cache. newJJUSessionCache builds one directly from a database already in hand.
 */
package com.synodex.jojoutilitieslib.service;

import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JJUSessionCache_Factory implements Factory<JJUSessionCache> {
  private final Provider<JJUUtilitiesDatabase> databaseProvider;

  public JJUSessionCache_Factory(Provider<JJUUtilitiesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public JJUSessionCache get() {
    return provideInstance(databaseProvider);
  }

  public static JJUSessionCache provideInstance(Provider<JJUUtilitiesDatabase> databaseProvider) {
    return new JJUSessionCache(databaseProvider.get());
  }

  public static JJUSessionCache_Factory create(
      Provider<JJUUtilitiesDatabase> databaseProvider) {
    return new JJUSessionCache_Factory(databaseProvider);
  }

  public static JJUSessionCache newJJUSessionCache(JJUUtilitiesDatabase database) {
    return new JJUSessionCache(database);
  }
}
