/*
 * Returns the TorsaRiaType that casesModule.getGameType yields, passing it on unchanged once
 * Dagger's Preconditions confirm it is not null.
 */
package com.melvorix.torsaria.di.cases;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CasesModule_GetTypeFactory {
  public static TorsaRiaType getType(CasesModule casesModule) {
    TorsaRiaType type = casesModule.getGameType();
    Preconditions.checkNotNull(type, "Cannot return null from a non-@Nullable @Provides method");
    return type;
  }
}
