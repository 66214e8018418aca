/*
 * Passes CrystalModule's getGameType result back to the caller, throwing a NullPointerException
 * with the fixed message if that result is null.
 */
package com.melvorix.torsaria.di.crystal;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrystalModule_GetTypeFactory {
  public static TorsaRiaType getType(CrystalModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
