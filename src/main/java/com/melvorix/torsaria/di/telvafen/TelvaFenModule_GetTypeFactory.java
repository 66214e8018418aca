/*
 * Supplies the TelvaFenModule's game type unchanged. A null from getGameType makes checkNotNull
 * throw NullPointerException with the message shown.
 */
package com.melvorix.torsaria.di.telvafen;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelvaFenModule_GetTypeFactory {
  public static TorsaRiaType provideType(TelvaFenModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
