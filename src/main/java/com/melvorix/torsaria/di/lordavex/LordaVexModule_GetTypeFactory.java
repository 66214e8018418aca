/*
 * Reads LordaVexModule's getGameType and returns that type, throwing a NullPointerException with
 * the fixed message if the value is null.
 */
package com.melvorix.torsaria.di.lordavex;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LordaVexModule_GetTypeFactory {
  public static TorsaRiaType getType(LordaVexModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
