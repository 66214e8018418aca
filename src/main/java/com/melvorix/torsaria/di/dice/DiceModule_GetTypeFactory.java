/*
 * Returns the type from DiceModule's getGameType, and throws a NullPointerException if that method
 * returns null, so callers never see null.
 */
package com.melvorix.torsaria.di.dice;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiceModule_GetTypeFactory {
  public static TorsaRiaType getType(DiceModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
