package com.melvorix.torsaria.di.slots.worldcup;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TorsaRiaType held by a WorldCupModule. Every get() call reads it from the module
 * again, and no value is cached.
 */
public final class WorldCupModule_GetTypeFactory implements Provider<TorsaRiaType> {
  private final WorldCupModule module;

  public WorldCupModule_GetTypeFactory(WorldCupModule module) {
    this.module = module;
  }
  public static WorldCupModule_GetTypeFactory create(WorldCupModule module) {
    return new WorldCupModule_GetTypeFactory(module);
  }
  
  public static TorsaRiaType provideType(WorldCupModule module) {
    TorsaRiaType torsaRiaType = module.getGameType();
    // If getGameType() returns null, this throws NullPointerException instead of injecting null.
    Preconditions.checkNotNull(torsaRiaType, "Cannot return null from a non-@Nullable @Provides method");
    return torsaRiaType;
  }
  
  @Override
  public TorsaRiaType get() {
    return provideType(this.module);
  }
}
