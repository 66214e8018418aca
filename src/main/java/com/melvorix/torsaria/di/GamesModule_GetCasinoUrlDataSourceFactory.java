/*
 * Serves the CasinoUrlDataSource from a GamesModule through javax.inject.Provider; get() on an
 * instance built by create() or the constructor and the static proxyGetCasinoUrlDataSource all
 * lead to provideCasinoUrlDataSource. The factory stores only the module, so any reuse of one data
 * source comes from the module, not from here.
 */
package com.melvorix.torsaria.di;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetCasinoUrlDataSourceFactory implements Provider<CasinoUrlDataSource> {
  private final GamesModule module;

  public GamesModule_GetCasinoUrlDataSourceFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public CasinoUrlDataSource get() {
    return provideCasinoUrlDataSource(module);
  }

  public static GamesModule_GetCasinoUrlDataSourceFactory create(GamesModule module) {
    return new GamesModule_GetCasinoUrlDataSourceFactory(module);
  }

  public static CasinoUrlDataSource provideCasinoUrlDataSource(GamesModule instance) {
    // The module's getter runs on every call, and a null result throws NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNull(instance.getCasinoUrlDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The name the older generated components (DaggerFeatureGamesComponent) call; same as
   * provideCasinoUrlDataSource.
   */
  public static CasinoUrlDataSource proxyGetCasinoUrlDataSource(GamesModule instance) {
    return provideCasinoUrlDataSource(instance);
  }
}
