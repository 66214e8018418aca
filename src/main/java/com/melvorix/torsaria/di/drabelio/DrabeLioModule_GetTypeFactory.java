/*
 * Exposes DrabeLioModule's game type as an injectable TorsaRiaType, routing get() through the
 * static proxyGetType so that callers holding only the module can use the same null check.
 */
package com.melvorix.torsaria.di.drabelio;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrabeLioModule_GetTypeFactory implements Provider {
  private final DrabeLioModule module;

  private DrabeLioModule_GetTypeFactory(DrabeLioModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }

  public static DrabeLioModule_GetTypeFactory create(DrabeLioModule module) {
    return new DrabeLioModule_GetTypeFactory(module);
  }

  /**
   * Calls getGameType on each use and throws NullPointerException when it returns null.
   */
  public static TorsaRiaType proxyGetType(DrabeLioModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
