/*
 * Hands back BelvoBexModule's getGameType result unchanged, and throws a NullPointerException with
 * the fixed message if that value is null.
 */
package com.melvorix.torsaria.di.belvobex;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BelvoBexModule_GetTypeFactory {
  public static TorsaRiaType getType(BelvoBexModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
