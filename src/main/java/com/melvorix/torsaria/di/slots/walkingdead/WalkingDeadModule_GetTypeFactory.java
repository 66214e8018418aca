package com.melvorix.torsaria.di.slots.walkingdead;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TorsaRiaType held by a WalkingDeadModule. Each get() reads it from the module
 * again, and nothing is cached here.
 */
public final class WalkingDeadModule_GetTypeFactory implements Provider<TorsaRiaType> {
  private final WalkingDeadModule module;

  public WalkingDeadModule_GetTypeFactory(WalkingDeadModule module) {
    this.module = module;
  }
  public static WalkingDeadModule_GetTypeFactory create(WalkingDeadModule module) {
    return new WalkingDeadModule_GetTypeFactory(module);
  }
  
  public static TorsaRiaType provideType(WalkingDeadModule module) {
    TorsaRiaType torsaRiaType = module.provideGameType();
    // A null from getGameType() throws NullPointerException here, so it never reaches an injection
    // target.
    Preconditions.checkNotNull(torsaRiaType, "Cannot return null from a non-@Nullable @Provides method");
    return torsaRiaType;
  }
  
  @Override
  public TorsaRiaType get() {
    return provideType(this.module);
  }
}
