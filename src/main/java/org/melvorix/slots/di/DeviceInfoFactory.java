/*
 * Supplies DeviceInfo built from an Android Context by AppBindingsModule.providers. create()
 * stores a Context provider, and each get() resolves it before calling provideDeviceInfo.
 */
package org.melvorix.slots.di;

import android.content.Context;

import device.DeviceInfo;

public final class DeviceInfoFactory implements dagger.internal.Factory<DeviceInfo> {
  private final javax.inject.Provider<Context> contextProvider;

  public DeviceInfoFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DeviceInfoFactory create(javax.inject.Provider<Context> contextProvider) {
    return new DeviceInfoFactory(contextProvider);
  }

  public static DeviceInfo provideDeviceInfo(Context context) {
    // A null from the module raises NullPointerException here instead of being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideDeviceInfo(context));
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(contextProvider.get());
  }
}
