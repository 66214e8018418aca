/*
 * Supplies ChestsModule's game type as an injectable TorsaRiaType: create stores the module, and
 * get() hands it to the static proxyGetTorsaRiaType for the lookup.
 */
package com.melvorix.torsaria.di.promo.chests;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChestsModule_GetTorsaRiaTypeFactory implements Provider {
  private final ChestsModule module;

  private ChestsModule_GetTorsaRiaTypeFactory(ChestsModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetTorsaRiaType(module);
  }

  /**
   * The private constructor leaves create as the only way to obtain an instance; the module is
   * stored without any check.
   */
  public static ChestsModule_GetTorsaRiaTypeFactory create(ChestsModule module) {
    return new ChestsModule_GetTorsaRiaTypeFactory(module);
  }

  public static TorsaRiaType proxyGetTorsaRiaType(ChestsModule instance) {
    // The getter is proxyGetTorsaRiaType, but the module method is getGameType; a null result
    // throws a NullPointerException.
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
