package com.melvorix.balance.change_balance.di;

import com.melvorix.balance.change_balance.domain.BalanceInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceModule_GetBalanceInteractorFactory implements Provider {
  public static BalanceInteractor getBalanceInteractor(BalanceModule instance) {
    // Fails fast with a NullPointerException carrying this message if the module returns null, so
    // a missing interactor surfaces here rather than later in a caller.
    return Preconditions.checkNotNull(instance.getBalanceInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
