/*
 * Static helper that reads the game type from a LanreViaModule and throws NullPointerException
 * with the message shown if it is null.
 */
package com.melvorix.torsaria.di.slots.lanrevia;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanreViaModule_GetTypeFactory {
  public static TorsaRiaType proxyGetType(LanreViaModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
