/*
 * Supplies MemoriesModule's TorsaRiaType for injection, reading it through getGameType via
 * proxyGetTorsaRiaType whenever get() is called.
 */
package com.melvorix.torsaria.di.promo.memories;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemoriesModule_GetTorsaRiaTypeFactory implements Provider {
  private final MemoriesModule module;

  private MemoriesModule_GetTorsaRiaTypeFactory(MemoriesModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetTorsaRiaType(module);
  }

  public static MemoriesModule_GetTorsaRiaTypeFactory create(MemoriesModule module) {
    return new MemoriesModule_GetTorsaRiaTypeFactory(module);
  }

  /**
   * No value is cached between calls; a null from the module throws NullPointerException carrying
   * the fixed message instead of being returned.
   */
  public static TorsaRiaType proxyGetTorsaRiaType(MemoriesModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
