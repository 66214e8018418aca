/*
 * Offers the GamesModule's PaymentNavigator as a javax.inject.Provider; get() delegates to the
 * static providePaymentNavigator, which callers can also use directly with a module.
 */
package com.melvorix.torsaria.di;

import com.melvorix.navigation.PaymentNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetPaymentNavigatorFactory implements Provider<PaymentNavigator> {
  private final GamesModule module;

  public GamesModule_GetPaymentNavigatorFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public PaymentNavigator get() {
    return providePaymentNavigator(module);
  }

  public static PaymentNavigator providePaymentNavigator(GamesModule instance) {
    // A null navigator from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.getPaymentNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
