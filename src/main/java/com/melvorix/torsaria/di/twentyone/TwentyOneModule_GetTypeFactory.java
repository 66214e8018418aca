/*
 * Hands back the game type of a TwentyOneModule. The module is queried on every call, and a null
 * answer fails checkNotNull with NullPointerException.
 */
package com.melvorix.torsaria.di.twentyone;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwentyOneModule_GetTypeFactory {
  public static TorsaRiaType provideType(TwentyOneModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
