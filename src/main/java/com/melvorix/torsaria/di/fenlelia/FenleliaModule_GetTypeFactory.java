/*
 * Forwards the type from FenleliaModule's getGameType, throwing a NullPointerException when the
 * value is null so this method never returns null.
 */
package com.melvorix.torsaria.di.fenlelia;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FenleliaModule_GetTypeFactory {
  public static TorsaRiaType getType(FenleliaModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
