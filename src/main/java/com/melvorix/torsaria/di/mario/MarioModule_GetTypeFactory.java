/*
 * Wraps MarioModule so its getGameType result can be injected as a TorsaRiaType; get() and the
 * static proxyGetType share one path that rejects null.
 */
package com.melvorix.torsaria.di.mario;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarioModule_GetTypeFactory implements Provider {
  private final MarioModule module;

  private MarioModule_GetTypeFactory(MarioModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }

  public static MarioModule_GetTypeFactory create(MarioModule module) {
    return new MarioModule_GetTypeFactory(module);
  }

  /**
   * No caching here: each call queries the module again, and null raises NullPointerException.
   */
  public static TorsaRiaType proxyGetType(MarioModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
