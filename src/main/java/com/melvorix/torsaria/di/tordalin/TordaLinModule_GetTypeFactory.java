/*
 * Forwards the type from TordaLinModule's getGameType, and Dagger's Preconditions throws a
 * NullPointerException with the fixed message if that value is null.
 */
package com.melvorix.torsaria.di.tordalin;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TordaLinModule_GetTypeFactory {
  public static TorsaRiaType getType(TordaLinModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
