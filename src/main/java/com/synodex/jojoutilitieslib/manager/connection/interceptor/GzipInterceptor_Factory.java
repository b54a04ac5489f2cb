/*
 * Supplies GzipInterceptor objects through Dagger's Factory interface. get, provideInstance and
 * newGzipInterceptor each build a fresh interceptor, while create hands back one shared factory.
 */
package com.synodex.jojoutilitieslib.manager.connection.interceptor;

import dagger.internal.Factory;

public final class GzipInterceptor_Factory implements Factory<GzipInterceptor> {
  @Override
  public GzipInterceptor get() {
    return provideInstance();
  }

  public static GzipInterceptor provideInstance() {
    return new GzipInterceptor();
  }

  public static GzipInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GzipInterceptor newGzipInterceptor() {
    return new GzipInterceptor();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and only once, on the first call to create, with
   * no explicit locking.
   */
  private static final class InstanceHolder {
    private static final GzipInterceptor_Factory INSTANCE = new GzipInterceptor_Factory();
  }
}
