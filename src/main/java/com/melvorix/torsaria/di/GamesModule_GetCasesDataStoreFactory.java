/*
 * Exposes the module's CasesDataStore as a javax.inject.Provider; get() delegates to the static
 * provideCasesDataStore, which can also be called without building a factory.
 */
package com.melvorix.torsaria.di;

import com.melvorix.torsaria.features.cases.repositories.CasesDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetCasesDataStoreFactory implements Provider<CasesDataStore> {
  private final GamesModule module;

  public GamesModule_GetCasesDataStoreFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public CasesDataStore get() {
    return provideCasesDataStore(module);
  }

  public static CasesDataStore provideCasesDataStore(GamesModule instance) {
    // Throws NullPointerException with this message when the getter yields null.
    return Preconditions.checkNotNull(instance.getCasesDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
