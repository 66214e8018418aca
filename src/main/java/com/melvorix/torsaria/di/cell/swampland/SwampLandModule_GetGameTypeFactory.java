/*
 * Supplies the SwampLand game's TorsaRiaType by forwarding the held SwampLandModule to the static
 * proxy, which calls getGameType.
 */
package com.melvorix.torsaria.di.cell.swampland;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwampLandModule_GetGameTypeFactory implements Provider<TorsaRiaType> {
  private final SwampLandModule module;

  public SwampLandModule_GetGameTypeFactory(SwampLandModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetGameType(module);
  }

  public static TorsaRiaType proxyGetGameType(SwampLandModule instance) {
    // This is evaluated on every call with no caching, and a null type throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
