/*
 * Provider of GeoCoderInteractor whose create always returns the same factory, which the holder
 * class builds lazily on first use. The factory keeps no instance, so every get or newInstance
 * call constructs a new interactor.
 */
package com.melvorix.blocking;

import javax.inject.Provider;

public final class GeoCoderInteractor_Factory implements Provider {
  @Override
  public GeoCoderInteractor get() {
    return newInstance();
  }

  public static GeoCoderInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoCoderInteractor newInstance() {
    return new GeoCoderInteractor();
  }

  private static final class InstanceHolder {
    private static final GeoCoderInteractor_Factory INSTANCE = new GeoCoderInteractor_Factory();
  }
}
