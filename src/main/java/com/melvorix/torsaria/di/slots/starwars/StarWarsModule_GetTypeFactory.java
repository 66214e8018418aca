package com.melvorix.torsaria.di.slots.starwars;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TorsaRiaType held by a StarWarsModule. Every get() call reads it from the module
 * again, and no value is cached.
 */
public final class StarWarsModule_GetTypeFactory implements Provider<TorsaRiaType> {
  private final StarWarsModule module;

  public StarWarsModule_GetTypeFactory(StarWarsModule module) {
    this.module = module;
  }
  public static StarWarsModule_GetTypeFactory create(StarWarsModule module) {
    return new StarWarsModule_GetTypeFactory(module);
  }
  
  public static TorsaRiaType provideType(StarWarsModule module) {
    TorsaRiaType torsaRiaType = module.provideGameType();
    // If provideGameType() returns null, this throws NullPointerException instead of injecting null.
    Preconditions.checkNotNull(torsaRiaType, "Cannot return null from a non-@Nullable @Provides method");
    return torsaRiaType;
  }
  
  @Override
  public TorsaRiaType get() {
    return provideType(this.module);
  }
}
