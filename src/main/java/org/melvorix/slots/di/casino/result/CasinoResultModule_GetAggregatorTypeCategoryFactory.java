/*
 * Adapts the CasinoResultModule's aggregator category getter to a Provider: get, create and the
 * static provide helper all end in one static call that asks the module and refuses a null result.
 */
package org.melvorix.slots.di.casino.result;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult;

public final class CasinoResultModule_GetAggregatorTypeCategoryFactory implements Provider<AggregatorTypeCategoryResult> {
  private final CasinoResultModule module;

  public CasinoResultModule_GetAggregatorTypeCategoryFactory(CasinoResultModule module) {
    this.module = module;
  }

  @Override
  public AggregatorTypeCategoryResult get() {
    return provideAggregatorTypeCategory(module);
  }

  public static CasinoResultModule_GetAggregatorTypeCategoryFactory create(CasinoResultModule module) {
    return new CasinoResultModule_GetAggregatorTypeCategoryFactory(module);
  }

  public static AggregatorTypeCategoryResult provideAggregatorTypeCategory(CasinoResultModule instance) {
    // The module is asked again on every call, and a null return throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.getAggregatorTypeCategory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
