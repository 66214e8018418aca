/*
 * Supplies eastenNightModule's TorsaRiaType, calling getGameType afresh on every invocation and
 * turning a null answer into NullPointerException before any caller sees it.
 */
package com.melvorix.torsaria.di.cell.dorvevan;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EastenNightModule_GetGameTypeFactory {
  public static TorsaRiaType getGameType(EastenNightModule eastenNightModule) {
    TorsaRiaType type = eastenNightModule.getGameType();
    Preconditions.checkNotNull(type, "Cannot return null from a non-@Nullable @Provides method");
    return type;
  }
}
