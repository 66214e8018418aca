/*
 * Shares one factory instance through a lazily loaded holder class, which is created on the first
 * create() call. get() and newInstance() build a new GeoCoderChecker each time.
 */
package com.melvorix.blocking;

import dagger.internal.Factory;

public final class GeoCoderChecker_Factory implements Factory<GeoCoderChecker> {
  private static final class SingletonHolder {
    private static final GeoCoderChecker_Factory INSTANCE = new GeoCoderChecker_Factory();
  }

  public static GeoCoderChecker_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static GeoCoderChecker newInstance() {
    return new GeoCoderChecker();
  }

  @Override
  public GeoCoderChecker get() {
    return newInstance();
  }
}
