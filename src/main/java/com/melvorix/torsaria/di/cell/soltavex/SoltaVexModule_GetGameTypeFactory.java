/*
 * Supplies the SoltaVex game's TorsaRiaType through SoltaVexModule.getGameType; get(),
 * proxyGetGameType and getGameType all end in the same null-checked call.
 */
package com.melvorix.torsaria.di.cell.soltavex;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoltaVexModule_GetGameTypeFactory implements Provider<TorsaRiaType> {
  private final SoltaVexModule module;

  public SoltaVexModule_GetGameTypeFactory(SoltaVexModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetGameType(module);
  }

  public static TorsaRiaType proxyGetGameType(SoltaVexModule instance) {
    // This is the single null check for all three entry points: a null type throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The name DaggerGamesComponent calls; same as proxyGetGameType.
   */
  public static TorsaRiaType getGameType(SoltaVexModule instance) {
    return proxyGetGameType(instance);
  }
}
