/*
 * Supplies the island game's TorsaRiaType from IslandModule.getGameType; the factory caches
 * nothing, so each get() asks the module again.
 */
package com.melvorix.torsaria.di.cell.island;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IslandModule_GetGameTypeFactory implements Provider<TorsaRiaType> {
  private final IslandModule module;

  public IslandModule_GetGameTypeFactory(IslandModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetGameType(module);
  }

  public static TorsaRiaType proxyGetGameType(IslandModule instance) {
    // A null game type fails here with NullPointerException rather than later, where it is used.
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
