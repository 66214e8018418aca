/*
 * Passes IxlaTraModule's getGameType value straight back, and Dagger's Preconditions throws a
 * NullPointerException if that value is null.
 */
package com.melvorix.torsaria.di.ixlatra;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IxlaTraModule_GetTypeFactory {
  public static TorsaRiaType getType(IxlaTraModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
