/*
 * Supplies a BalanceDataSource by calling AppModule.getBalanceDataSource on each get. The
 * constructor keeps the module for those calls.
 */
package org.melvorix.slots.di;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetBalanceDataSourceFactory implements Provider<BalanceDataSource> {
  private final AppModule module;

  public AppModule_GetBalanceDataSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BalanceDataSource get() {
    return proxyGetBalanceDataSource(module);
  }

  public static BalanceDataSource proxyGetBalanceDataSource(AppModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this text, so no
    // consumer receives a null data source.
    return Preconditions.checkNotNull(instance.getBalanceDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
