package com.melvorix.torsaria.di.slots.galrolor;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalroLorModule_GetTypeFactory implements Provider {
  private final GalroLorModule module;

  /**
   * The module is held and queried on each get() call, so it must be non-null when create or this
   * constructor runs.
   */
  public GalroLorModule_GetTypeFactory(GalroLorModule module) {
    this.module = module;
  }

  public static GalroLorModule_GetTypeFactory create(GalroLorModule module) {
    return new GalroLorModule_GetTypeFactory(module);
  }

  public static TorsaRiaType proxyGetType(GalroLorModule instance) {
    // A null game type throws NullPointerException with the message shown instead of being passed
    // on to whatever injects TorsaRiaType.
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }
}
