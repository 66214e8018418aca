/*
 * Provides the TorsaRiaType from GarageModule to injection; the factory keeps only the module
 * reference, and each get() hands it to proxyGetType for lookup and null checking.
 */
package com.melvorix.torsaria.di.leftright.garage;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GarageModule_GetTypeFactory implements Provider {
  /**
   * Set once by create and never changed; a null module makes every get() fail when getGameType is
   * called.
   */
  private final GarageModule module;

  private GarageModule_GetTypeFactory(GarageModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }

  public static GarageModule_GetTypeFactory create(GarageModule module) {
    return new GarageModule_GetTypeFactory(module);
  }

  public static TorsaRiaType proxyGetType(GarageModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
