/*
 * Forwards WitchModule's getGameType result and throws a NullPointerException with the fixed
 * message if that value is null, so this method never returns null.
 */
package com.melvorix.torsaria.di.cell.witch;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WitchModule_GetGameTypeFactory {
  public static TorsaRiaType getGameType(WitchModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
