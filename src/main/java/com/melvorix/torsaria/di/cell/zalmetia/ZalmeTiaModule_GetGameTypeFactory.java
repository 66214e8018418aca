package com.melvorix.torsaria.di.cell.zalmetia;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZalmeTiaModule_GetGameTypeFactory {
  /**
   * Static entry point; a null type from zalmeTiaModule raises NullPointerException carrying the
   * message below.
   */
  public static TorsaRiaType getGameType(ZalmeTiaModule zalmeTiaModule) {
    TorsaRiaType type = zalmeTiaModule.getGameType();
    Preconditions.checkNotNull(type, "Cannot return null from a non-@Nullable @Provides method");
    return type;
  }
}
