/*
 * Asks a ThimblesModule for its game type on each call, with no caching. It throws
 * NullPointerException when that type is null.
 */
package com.melvorix.torsaria.di.thimbles;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThimblesModule_GetTypeFactory {
  public static TorsaRiaType provideType(ThimblesModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
