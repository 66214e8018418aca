/*
 * Supplies a TorsaRiaType through the javax.inject Provider interface: get passes the stored
 * GameOfThronesModule to proxyGetType, which reads the module's game type again on every call.
 */
package com.melvorix.torsaria.di.slots.gameofthrones;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameOfThronesModule_GetTypeFactory implements Provider {
  private final GameOfThronesModule module;

  public GameOfThronesModule_GetTypeFactory(GameOfThronesModule module) {
    this.module = module;
  }

  public static GameOfThronesModule_GetTypeFactory create(GameOfThronesModule module) {
    return new GameOfThronesModule_GetTypeFactory(module);
  }

  public static TorsaRiaType proxyGetType(GameOfThronesModule instance) {
    // Nothing is cached here, and a null game type throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }
}
