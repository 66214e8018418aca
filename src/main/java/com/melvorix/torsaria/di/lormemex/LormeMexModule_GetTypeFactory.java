/*
 * Returns the game type from a LormeMexModule. If getGameType yields null,
 * Preconditions.checkNotNull throws a NullPointerException with the given message.
 */
package com.melvorix.torsaria.di.lormemex;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LormeMexModule_GetTypeFactory {
  public static TorsaRiaType provideType(LormeMexModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
