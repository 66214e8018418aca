/*
 * Makes LeftRightHandModule's game type injectable as a TorsaRiaType: create wraps the module,
 * get() forwards it to proxyGetType, and that method fetches the value and refuses null.
 */
package com.melvorix.torsaria.di.leftright.leftrighthand;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeftRightHandModule_GetTypeFactory implements Provider {
  private final LeftRightHandModule module;

  private LeftRightHandModule_GetTypeFactory(LeftRightHandModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }

  public static LeftRightHandModule_GetTypeFactory create(LeftRightHandModule module) {
    return new LeftRightHandModule_GetTypeFactory(module);
  }

  /**
   * Usable without a factory instance; a null from getGameType becomes a NullPointerException with
   * the fixed message.
   */
  public static TorsaRiaType proxyGetType(LeftRightHandModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
