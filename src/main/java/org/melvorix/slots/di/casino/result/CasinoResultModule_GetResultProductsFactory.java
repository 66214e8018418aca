/*
 * Exposes the CasinoResultModule's product list as a Provider: each get calls the module's getter
 * through the static helper, so nothing is cached here.
 */
package org.melvorix.slots.di.casino.result;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import org.melvorix.slots.casino.base.model.result.AggregatorProduct;

public final class CasinoResultModule_GetResultProductsFactory implements Provider<List<AggregatorProduct>> {
  private final CasinoResultModule module;

  public CasinoResultModule_GetResultProductsFactory(CasinoResultModule module) {
    this.module = module;
  }

  @Override
  public List<AggregatorProduct> get() {
    return provideResultProducts(module);
  }

  public static CasinoResultModule_GetResultProductsFactory create(CasinoResultModule module) {
    return new CasinoResultModule_GetResultProductsFactory(module);
  }

  public static List<AggregatorProduct> provideResultProducts(CasinoResultModule instance) {
    // A null list from the module throws NullPointerException here. An empty list passes through
    // unchanged.
    return Preconditions.checkNotNull(instance.getResultProducts(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
