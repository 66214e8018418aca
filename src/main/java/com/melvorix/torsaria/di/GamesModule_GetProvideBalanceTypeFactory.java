/*
 * Supplies the BalanceDataSource.BalanceType value a GamesModule returns, through
 * javax.inject.Provider; despite the class name, the static method is provideBalanceType and it
 * reads getBalanceType(). get() just forwards the stored module to it.
 */
package com.melvorix.torsaria.di;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetProvideBalanceTypeFactory implements Provider<BalanceDataSource.BalanceType> {
  private final GamesModule module;

  public GamesModule_GetProvideBalanceTypeFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public BalanceDataSource.BalanceType get() {
    return provideBalanceType(module);
  }

  public static GamesModule_GetProvideBalanceTypeFactory create(GamesModule module) {
    return new GamesModule_GetProvideBalanceTypeFactory(module);
  }

  public static BalanceDataSource.BalanceType provideBalanceType(GamesModule instance) {
    // Throws NullPointerException with this message if getBalanceType() returns null.
    return Preconditions.checkNotNull(instance.getBalanceType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
