/*
 * Exposes teldeRioModule.getGameType's TorsaRiaType through a static method, returning it
 * untouched and throwing NullPointerException if the module yields null.
 */
package com.melvorix.torsaria.di.telderio;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeldeRioModule_GetTypeFactory {
  public static TorsaRiaType getType(TeldeRioModule teldeRioModule) {
    TorsaRiaType type = teldeRioModule.getGameType();
    Preconditions.checkNotNull(type, "Cannot return null from a non-@Nullable @Provides method");
    return type;
  }
}
