/*
 * Reads the game type from appleModule on each call, with no caching here, and throws
 * NullPointerException rather than ever returning null.
 */
package com.melvorix.torsaria.di.cell.apple;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppleModule_GetGameTypeFactory {
  public static TorsaRiaType getGameType(AppleModule appleModule) {
    TorsaRiaType type = appleModule.getGameType();
    Preconditions.checkNotNull(type, "Cannot return null from a non-@Nullable @Provides method");
    return type;
  }
}
