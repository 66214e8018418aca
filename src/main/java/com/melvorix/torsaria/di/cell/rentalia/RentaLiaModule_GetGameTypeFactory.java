package com.melvorix.torsaria.di.cell.rentalia;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RentaLiaModule_GetGameTypeFactory {
  /**
   * Every call reads the type from rentaLiaModule again; a null type is turned into
   * NullPointerException below.
   */
  public static TorsaRiaType getGameType(RentaLiaModule rentaLiaModule) {
    TorsaRiaType type = rentaLiaModule.getGameType();
    Preconditions.checkNotNull(type, "Cannot return null from a non-@Nullable @Provides method");
    return type;
  }
}
