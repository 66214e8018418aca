/*
 * Returns CrownAndAnchorModule's getGameType value as it is, and throws a NullPointerException
 * through Dagger's Preconditions whenever that value is null.
 */
package com.melvorix.torsaria.di.crownandanchor;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrownAndAnchorModule_GetTypeFactory {
  public static TorsaRiaType getType(CrownAndAnchorModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
