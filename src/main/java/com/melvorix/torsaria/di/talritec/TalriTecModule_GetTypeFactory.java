/*
 * Returns TalriTecModule's getGameType value unchanged, and throws a NullPointerException if that
 * value is null, so callers never receive null.
 */
package com.melvorix.torsaria.di.talritec;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalriTecModule_GetTypeFactory {
  public static TorsaRiaType getType(TalriTecModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
