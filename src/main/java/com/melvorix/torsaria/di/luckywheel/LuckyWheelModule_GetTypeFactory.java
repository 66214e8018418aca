/*
 * Delivers the TorsaRiaType that LuckyWheelModule returns to dependency injection, asking the
 * module anew on each get() instead of caching the value.
 */
package com.melvorix.torsaria.di.luckywheel;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LuckyWheelModule_GetTypeFactory implements Provider {
  private final LuckyWheelModule module;

  private LuckyWheelModule_GetTypeFactory(LuckyWheelModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }

  public static LuckyWheelModule_GetTypeFactory create(LuckyWheelModule module) {
    return new LuckyWheelModule_GetTypeFactory(module);
  }

  /**
   * Static entry point shared by get(); a null getGameType result throws NullPointerException
   * rather than being returned.
   */
  public static TorsaRiaType proxyGetType(LuckyWheelModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
