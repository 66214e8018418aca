/*
 * Provides SolnoBexModule's game type as a TorsaRiaType to dependency injection; get() forwards
 * the held module to proxyGetType for a fresh, null-checked lookup.
 */
package com.melvorix.torsaria.di.solnobex;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolnoBexModule_GetTypeFactory implements Provider {
  private final SolnoBexModule module;

  private SolnoBexModule_GetTypeFactory(SolnoBexModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }

  public static SolnoBexModule_GetTypeFactory create(SolnoBexModule module) {
    return new SolnoBexModule_GetTypeFactory(module);
  }

  /**
   * Returns the module's value as is, or throws NullPointerException when getGameType yields null.
   */
  public static TorsaRiaType proxyGetType(SolnoBexModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
