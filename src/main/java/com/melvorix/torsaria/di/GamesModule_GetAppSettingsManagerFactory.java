/*
 * Hands a GamesModule's AppSettingsManager to whoever holds this javax.inject.Provider; get(),
 * provideAppSettingsManager and proxyGetAppSettingsManager all lead to one null-checked call to
 * the module's getter. Nothing is cached here, so each get() asks the module again.
 */
package com.melvorix.torsaria.di;

import com.melvorix.onexcore.domain.AppSettingsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetAppSettingsManagerFactory implements Provider<AppSettingsManager> {
  private final GamesModule module;

  public GamesModule_GetAppSettingsManagerFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public AppSettingsManager get() {
    return provideAppSettingsManager(module);
  }

  public static GamesModule_GetAppSettingsManagerFactory create(GamesModule module) {
    return new GamesModule_GetAppSettingsManagerFactory(module);
  }

  public static AppSettingsManager provideAppSettingsManager(GamesModule instance) {
    // A null from getAppSettingsManager() becomes a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.getAppSettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The name the older generated components (DaggerFeatureGamesComponent) call; same as
   * provideAppSettingsManager.
   */
  public static AppSettingsManager proxyGetAppSettingsManager(GamesModule instance) {
    return provideAppSettingsManager(instance);
  }
}
