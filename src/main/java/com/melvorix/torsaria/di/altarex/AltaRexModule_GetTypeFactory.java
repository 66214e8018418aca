/*
 * Supplies the TorsaRiaType reported by AltaRexModule to dependency injection: get() delegates to
 * proxyGetType, which asks the module and rejects a null answer.
 */
package com.melvorix.torsaria.di.altarex;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AltaRexModule_GetTypeFactory implements Provider {
  private final AltaRexModule module;

  private AltaRexModule_GetTypeFactory(AltaRexModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }

  public static AltaRexModule_GetTypeFactory create(AltaRexModule module) {
    return new AltaRexModule_GetTypeFactory(module);
  }

  /**
   * Nothing is cached, so every call reaches getGameType again; a null result throws
   * NullPointerException with the given message.
   */
  public static TorsaRiaType proxyGetType(AltaRexModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
