/*
 * Returns the type from IxviTecModule's getGameType and throws a NullPointerException with the
 * fixed message instead of returning null.
 */
package com.melvorix.torsaria.di.ixvitec;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IxviTecModule_GetTypeFactory {
  public static TorsaRiaType getType(IxviTecModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
