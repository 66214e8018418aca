/*
 * Returns the WarModule's game type, fetched fresh on every call. It throws NullPointerException
 * when getGameType gives back null.
 */
package com.melvorix.torsaria.di.war;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WarModule_GetTypeFactory {
  public static TorsaRiaType provideType(WarModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
