/*
 * Exposes LotteryModule's game type to injection as a TorsaRiaType; the factory keeps only the
 * module reference, and each get() routes it through proxyGetTorsaRiaType.
 */
package com.melvorix.torsaria.di.promo.lottery;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LotteryModule_GetTorsaRiaTypeFactory implements Provider {
  private final LotteryModule module;

  private LotteryModule_GetTorsaRiaTypeFactory(LotteryModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetTorsaRiaType(module);
  }

  /**
   * The private constructor leaves create as the sole way to build the factory; no check is made
   * on the module passed in.
   */
  public static LotteryModule_GetTorsaRiaTypeFactory create(LotteryModule module) {
    return new LotteryModule_GetTorsaRiaTypeFactory(module);
  }

  public static TorsaRiaType proxyGetTorsaRiaType(LotteryModule instance) {
    // The getter is proxyGetTorsaRiaType, but the module method is getGameType; null throws a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
