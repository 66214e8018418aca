/*
 * Exposes the GamesImageManager from a GamesModule as a javax.inject.Provider; get() and the
 * static proxyGetImageManager both route to provideImageManager, so the null check lives in one
 * place.
 */
package com.melvorix.torsaria.di;

import com.melvorix.torsaria.domain.managers.GamesImageManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetImageManagerFactory implements Provider<GamesImageManager> {
  private final GamesModule module;

  public GamesModule_GetImageManagerFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public GamesImageManager get() {
    return provideImageManager(module);
  }

  public static GamesImageManager provideImageManager(GamesModule instance) {
    // A null from getImageManager() is rejected with NullPointerException, so none of the three
    // routes ever returns null.
    return Preconditions.checkNotNull(instance.getImageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The name the older generated components (DaggerFeatureGamesComponent) call; same as
   * provideImageManager.
   */
  public static GamesImageManager proxyGetImageManager(GamesModule instance) {
    return provideImageManager(instance);
  }
}
