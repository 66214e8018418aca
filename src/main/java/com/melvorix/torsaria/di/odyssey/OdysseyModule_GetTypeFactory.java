/*
 * Lets injection obtain the TorsaRiaType of OdysseyModule: the factory holds the module given to
 * create and, on each get(), routes it through proxyGetType.
 */
package com.melvorix.torsaria.di.odyssey;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OdysseyModule_GetTypeFactory implements Provider {
  private final OdysseyModule module;

  private OdysseyModule_GetTypeFactory(OdysseyModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }

  public static OdysseyModule_GetTypeFactory create(OdysseyModule module) {
    return new OdysseyModule_GetTypeFactory(module);
  }

  /**
   * Returns getGameType's value unchanged unless it is null, which throws NullPointerException.
   */
  public static TorsaRiaType proxyGetType(OdysseyModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
