/*
 * Adapts BalanceModule's createIconManager to a Provider of IconManager, even though the static
 * method is called provideIconManager.
 */
package com.melvorix.balance.change_balance.di;

import com.melvorix.image.IconManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceModule_ProvideIconManagerFactory implements Provider {
  private final BalanceModule module;

  public BalanceModule_ProvideIconManagerFactory(BalanceModule module) {
    this.module = module;
  }

  public static BalanceModule_ProvideIconManagerFactory create(BalanceModule module) {
    return new BalanceModule_ProvideIconManagerFactory(module);
  }

  @Override
  public IconManager get() {
    return provideIconManager(module);
  }

  public static IconManager provideIconManager(BalanceModule instance) {
    // Each call asks the module for an icon manager again, and a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createIconManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
