/*
 * Returns EvbeTixModule's getGameType result, and throws a NullPointerException with the fixed
 * message through Dagger's Preconditions if that result is null.
 */
package com.melvorix.torsaria.di.evbetix;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvbeTixModule_GetTypeFactory {
  public static TorsaRiaType getType(EvbeTixModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
