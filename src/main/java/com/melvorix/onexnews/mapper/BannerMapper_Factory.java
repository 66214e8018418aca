/*
 * Supplies new BannerMapper objects, which need no dependencies; create hands out one shared
 * factory and get builds a fresh mapper on every call.
 */
package com.melvorix.onexnews.mapper;

import javax.inject.Provider;

public final class BannerMapper_Factory implements Provider {
  public static BannerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerMapper newInstance() {
    return new BannerMapper();
  }

  @Override
  public BannerMapper get() {
    return newInstance();
  }

  // Lazily created shared factory instance
  private static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on first access, so create needs no locking.
     */
    private static final BannerMapper_Factory INSTANCE = new BannerMapper_Factory();
  }
}
