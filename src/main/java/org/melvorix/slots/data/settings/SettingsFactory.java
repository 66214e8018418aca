/*
 * Builds an AppInfoSource from three providers: get() pulls a Context, a TestPrefsRepository and a
 * GeoIpHolder, in that order, and passes them to the AppInfoSource constructor. The static create
 * and createSettings let callers build the factory or the object without an existing factory
 * instance.
 */
package org.melvorix.slots.data.settings;

import android.content.Context;

import app.session.GeoIpHolder;

import app.prefs.TestPrefsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<AppInfoSource> {
  private final Provider<Context> contextProvider;

  private final Provider<TestPrefsRepository> serviceProvider;

  private final Provider<GeoIpHolder> prefsProvider;

  public SettingsFactory(Provider<Context> contextProvider,
      Provider<TestPrefsRepository> serviceProvider,
      Provider<GeoIpHolder> prefsProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppInfoSource get() {
    // Arguments are evaluated left to right, so contextProvider is queried first, and each call
    // constructs a new AppInfoSource.
    return createSettings(contextProvider.get(), serviceProvider.get(), prefsProvider.get());
  }

  public static SettingsFactory create(Provider<Context> contextProvider,
      Provider<TestPrefsRepository> serviceProvider,
      Provider<GeoIpHolder> prefsProvider) {
    return new SettingsFactory(contextProvider, serviceProvider, prefsProvider);
  }

  /**
   * Usable without a factory instance when the three values are already at hand; the argument
   * order matches the constructor.
   */
  public static AppInfoSource createSettings(Context context, TestPrefsRepository service,
      GeoIpHolder prefs) {
    return new AppInfoSource(context, service, prefs);
  }
}
