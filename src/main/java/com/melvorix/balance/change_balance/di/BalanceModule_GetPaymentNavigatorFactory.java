/*
 * Adapts BalanceModule's getPaymentNavigator to a Provider. Each get call asks the module again
 * and caches nothing.
 */
package com.melvorix.balance.change_balance.di;

import com.melvorix.navigation.PaymentNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceModule_GetPaymentNavigatorFactory implements Provider {
  private final BalanceModule module;

  public BalanceModule_GetPaymentNavigatorFactory(BalanceModule module) {
    this.module = module;
  }

  public static BalanceModule_GetPaymentNavigatorFactory create(BalanceModule module) {
    return new BalanceModule_GetPaymentNavigatorFactory(module);
  }

  @Override
  public PaymentNavigator get() {
    return getPaymentNavigator(module);
  }

  public static PaymentNavigator getPaymentNavigator(BalanceModule instance) {
    // A null navigator from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.getPaymentNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
