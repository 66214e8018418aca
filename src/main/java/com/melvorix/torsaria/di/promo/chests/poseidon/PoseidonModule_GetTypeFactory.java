/*
 * Supplies the TorsaRiaType from PoseidonModule to dependency injection, with get() and the static
 * proxyGetType sharing one lookup that rejects null.
 */
package com.melvorix.torsaria.di.promo.chests.poseidon;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoseidonModule_GetTypeFactory implements Provider {
  /**
   * Fixed at construction; get() reuses this same module for every lookup.
   */
  private final PoseidonModule module;

  private PoseidonModule_GetTypeFactory(PoseidonModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }

  public static PoseidonModule_GetTypeFactory create(PoseidonModule module) {
    return new PoseidonModule_GetTypeFactory(module);
  }

  public static TorsaRiaType proxyGetType(PoseidonModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
