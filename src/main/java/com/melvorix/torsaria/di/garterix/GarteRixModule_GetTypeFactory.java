/*
 * Reads the TorsaRiaType from a GarteRixModule with getGameType() and returns it, throwing
 * NullPointerException instead of handing back a null result.
 */
package com.melvorix.torsaria.di.garterix;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GarteRixModule_GetTypeFactory {
  public static TorsaRiaType provideGameType(GarteRixModule module) {
    TorsaRiaType torsaRiaType = module.getGameType();
    Preconditions.checkNotNull(torsaRiaType, "Cannot return null from a non-@Nullable @Provides method");
    return torsaRiaType;
  }
}
