/*
 * Reads the type from CalriLorModule's getGameType and returns it, so callers never get null; a
 * null value throws a NullPointerException instead.
 */
package com.melvorix.torsaria.di.calrilor;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalriLorModule_GetTypeFactory {
  public static TorsaRiaType getType(CalriLorModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
