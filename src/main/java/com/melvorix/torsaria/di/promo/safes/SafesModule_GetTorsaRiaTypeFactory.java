/*
 * Turns SafesModule's getGameType into an injectable TorsaRiaType supplier: create stores the
 * module and get() passes it to proxyGetTorsaRiaType each time.
 */
package com.melvorix.torsaria.di.promo.safes;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafesModule_GetTorsaRiaTypeFactory implements Provider {
  private final SafesModule module;

  private SafesModule_GetTorsaRiaTypeFactory(SafesModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetTorsaRiaType(module);
  }

  public static SafesModule_GetTorsaRiaTypeFactory create(SafesModule module) {
    return new SafesModule_GetTorsaRiaTypeFactory(module);
  }

  /**
   * Static, so usable without a factory; a null result becomes a NullPointerException with the
   * given message.
   */
  public static TorsaRiaType proxyGetTorsaRiaType(SafesModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
