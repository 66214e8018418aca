/*
 * Gives the YahtzeeModule's game type to whoever needs it. A null result from getGameType is
 * rejected with a NullPointerException carrying that message.
 */
package com.melvorix.torsaria.di.yahtzee;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YahtzeeModule_GetTypeFactory {
  public static TorsaRiaType provideType(YahtzeeModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
