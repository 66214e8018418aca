/*
 * Reads the type from DorreTroModule's getGameType and returns it, throwing a NullPointerException
 * instead of ever passing back null.
 */
package com.melvorix.torsaria.di.dorretro;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DorreTroModule_GetTypeFactory {
  public static TorsaRiaType getType(DorreTroModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
