/*
 * Reads the TorsaRiaType from a ResidentModule with getGameType() and returns it, throwing
 * NullPointerException instead of handing back a null result.
 */
package com.melvorix.torsaria.di.stepbystep.resident;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResidentModule_GetGameTypeFactory {
  public static TorsaRiaType getGameType(ResidentModule module) {
    TorsaRiaType torsaRiaType = module.getGameType();
    Preconditions.checkNotNull(torsaRiaType, "Cannot return null from a non-@Nullable @Provides method");
    return torsaRiaType;
  }
}
