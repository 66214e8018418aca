package com.melvorix.torsaria.di.bura;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuraModule_GetTypeFactory {
  public static TorsaRiaType getType(BuraModule buraModule) {
    TorsaRiaType type = buraModule.getGameType();
    // A null type stops here rather than reaching code that receives TorsaRiaType.
    Preconditions.checkNotNull(type, "Cannot return null from a non-@Nullable @Provides method");
    return type;
  }
}
