/*
 * Hands back DominoModule's getGameType value unchanged, and Dagger's Preconditions turns a null
 * value into a NullPointerException with the fixed message.
 */
package com.melvorix.torsaria.di.domino;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DominoModule_GetTypeFactory {
  public static TorsaRiaType getType(DominoModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
