package com.melvorix.balance.change_balance.di;

import com.melvorix.image.IconManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module method is called on every lookup, and a null icon manager throws here.
 */
public final class BalanceModule_ProvideIconManagerFactory implements Provider {
  public static IconManager provideIconManager(BalanceModule instance) {
    return Preconditions.checkNotNull(instance.createIconManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
