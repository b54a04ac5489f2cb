/*
 * Supplies HeaderInterceptor objects through Dagger's Factory interface. get, provideInstance and
 * newHeaderInterceptor each build a fresh interceptor, while create always returns the same
 * factory.
 */
package com.synodex.jojoutilitieslib.manager.connection.interceptor;

import dagger.internal.Factory;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  @Override
  public HeaderInterceptor get() {
    return provideInstance();
  }

  public static HeaderInterceptor provideInstance() {
    return new HeaderInterceptor();
  }

  public static HeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderInterceptor newHeaderInterceptor() {
    return new HeaderInterceptor();
  }

  /**
   * The JVM initializes this nested class on first access, so the single factory is built lazily
   * and without locks.
   */
  private static final class InstanceHolder {
    private static final HeaderInterceptor_Factory INSTANCE = new HeaderInterceptor_Factory();
  }
}
