/*
 * Supplies the TorsaRiaType read from zenlarelModule.getGameType each time it is called; null is
 * never returned, since checkNotNull throws first.
 */
package com.melvorix.torsaria.di.zenlarel;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZenlarelModule_GetTypeFactory {
  public static TorsaRiaType getType(ZenlarelModule zenlarelModule) {
    TorsaRiaType type = zenlarelModule.getGameType();
    Preconditions.checkNotNull(type, "Cannot return null from a non-@Nullable @Provides method");
    return type;
  }
}
