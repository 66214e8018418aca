/*
 * Hands back KenoModule's getGameType result, throwing a NullPointerException through Dagger's
 * Preconditions if that result is null.
 */
package com.melvorix.torsaria.di.keno;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KenoModule_GetTypeFactory {
  public static TorsaRiaType getType(KenoModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
