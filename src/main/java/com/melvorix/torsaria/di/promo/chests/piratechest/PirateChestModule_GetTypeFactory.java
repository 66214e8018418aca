/*
 * Makes PirateChestModule's TorsaRiaType injectable; each get() hands the held module to
 * proxyGetType, which reads getGameType fresh and never keeps the result.
 */
package com.melvorix.torsaria.di.promo.chests.piratechest;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PirateChestModule_GetTypeFactory implements Provider {
  private final PirateChestModule module;

  private PirateChestModule_GetTypeFactory(PirateChestModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }

  public static PirateChestModule_GetTypeFactory create(PirateChestModule module) {
    return new PirateChestModule_GetTypeFactory(module);
  }

  /**
   * Can be called without a factory; a null game type throws NullPointerException with the fixed
   * message.
   */
  public static TorsaRiaType proxyGetType(PirateChestModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
