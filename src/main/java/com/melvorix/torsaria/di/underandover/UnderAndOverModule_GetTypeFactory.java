/*
 * Reads the game type from an UnderAndOverModule and returns it as is. A null type is rejected by
 * Preconditions.checkNotNull, which throws NullPointerException.
 */
package com.melvorix.torsaria.di.underandover;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnderAndOverModule_GetTypeFactory {
  public static TorsaRiaType provideType(UnderAndOverModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
