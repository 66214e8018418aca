package org.melvorix.slots.di;

import android.content.Context;

import device.DeviceInfo;

/**
 * Builds DeviceInfo from a Context. The Context is fetched from contextProvider on every get() and
 * never stored.
 */
public final class DeviceInfoFactory implements ku.c_2<DeviceInfo> {
  private final gv.a_2<Context> contextProvider;

  public DeviceInfoFactory(gv.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DeviceInfoFactory create(gv.a_2<Context> contextProvider) {
    return new DeviceInfoFactory(contextProvider);
  }

  public static DeviceInfo provideDeviceInfo(Context context) {
    return ku.f_2.f(AppBindingsModule.providers.provideDeviceInfo(context));
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(contextProvider.get());
  }
}
