/*
 * Returns the type that GetBonusModule's getGameType reports, throwing a NullPointerException with
 * the fixed message if that value is null.
 */
package com.melvorix.torsaria.di.getbonus;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetBonusModule_GetTypeFactory {
  public static TorsaRiaType getType(GetBonusModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
