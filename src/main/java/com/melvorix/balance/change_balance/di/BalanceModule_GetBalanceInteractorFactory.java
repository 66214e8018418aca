/*
 * Adapts BalanceModule's getBalanceInteractor to a Provider, so a graph can ask for a
 * BalanceInteractor when it needs one. Every get call goes straight back to the module, and
 * nothing is cached here.
 */
package com.melvorix.balance.change_balance.di;

import com.melvorix.balance.change_balance.domain.BalanceInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceModule_GetBalanceInteractorFactory implements Provider {
  private final BalanceModule module;

  public BalanceModule_GetBalanceInteractorFactory(BalanceModule module) {
    this.module = module;
  }

  public static BalanceModule_GetBalanceInteractorFactory create(BalanceModule module) {
    return new BalanceModule_GetBalanceInteractorFactory(module);
  }

  @Override
  public BalanceInteractor get() {
    return getBalanceInteractor(module);
  }

  public static BalanceInteractor getBalanceInteractor(BalanceModule instance) {
    // A null from the module throws a NullPointerException carrying this message and never reaches
    // the caller.
    return Preconditions.checkNotNull(instance.getBalanceInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
