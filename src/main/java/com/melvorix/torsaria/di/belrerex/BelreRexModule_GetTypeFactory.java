/*
 * Returns the type that the given BelreRexModule's getGameType reports, throwing a
 * NullPointerException through Dagger's Preconditions if that value is null.
 */
package com.melvorix.torsaria.di.belrerex;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BelreRexModule_GetTypeFactory {
  public static TorsaRiaType getType(BelreRexModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
