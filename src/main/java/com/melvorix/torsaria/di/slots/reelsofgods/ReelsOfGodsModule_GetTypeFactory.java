package com.melvorix.torsaria.di.slots.reelsofgods;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TorsaRiaType held by a ReelsOfGodsModule. Each get() reads it from the module
 * again, and nothing is cached here.
 */
public final class ReelsOfGodsModule_GetTypeFactory implements Provider<TorsaRiaType> {
  private final ReelsOfGodsModule module;

  public ReelsOfGodsModule_GetTypeFactory(ReelsOfGodsModule module) {
    this.module = module;
  }
  public static ReelsOfGodsModule_GetTypeFactory create(ReelsOfGodsModule module) {
    return new ReelsOfGodsModule_GetTypeFactory(module);
  }
  
  public static TorsaRiaType provideType(ReelsOfGodsModule module) {
    TorsaRiaType torsaRiaType = module.getGameType();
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
