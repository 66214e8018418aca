/*
 * Wraps a GamesModule so its BalanceInteractor can be requested through javax.inject.Provider; the
 * static provideBalanceInteractor does the work and get() just passes the stored module to it.
 */
package com.melvorix.torsaria.di;

import com.melvorix.balance.change_balance.domain.BalanceInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetBalanceInteractorFactory implements Provider<BalanceInteractor> {
  private final GamesModule module;

  public GamesModule_GetBalanceInteractorFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public BalanceInteractor get() {
    return provideBalanceInteractor(module);
  }

  public static GamesModule_GetBalanceInteractorFactory create(GamesModule module) {
    return new GamesModule_GetBalanceInteractorFactory(module);
  }

  public static BalanceInteractor provideBalanceInteractor(GamesModule instance) {
    // Each call re-reads the module's getter and throws NullPointerException on null.
    return Preconditions.checkNotNull(instance.getBalanceInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
