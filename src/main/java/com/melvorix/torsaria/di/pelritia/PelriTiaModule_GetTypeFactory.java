package com.melvorix.torsaria.di.pelritia;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PelriTiaModule_GetTypeFactory implements Provider {
  private final PelriTiaModule module;

  private PelriTiaModule_GetTypeFactory(PelriTiaModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    // Each call asks the module again, because this provider keeps no copy.
    return proxyGetType(module);
  }

  public static PelriTiaModule_GetTypeFactory create(PelriTiaModule module) {
    return new PelriTiaModule_GetTypeFactory(module);
  }

  public static TorsaRiaType proxyGetType(PelriTiaModule instance) {
    // checkNotNull rejects a null from getGameType with a NullPointerException carrying this
    // message, so null is never injected.
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
