/*
 * Delivers TelrarelModule's TorsaRiaType to injection: create wraps the module once, and every
 * get() calls proxyGetType, which queries getGameType again without caching.
 */
package com.melvorix.torsaria.di.telrarel;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelrarelModule_GetTypeFactory implements Provider {
  private final TelrarelModule module;

  private TelrarelModule_GetTypeFactory(TelrarelModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }

  public static TelrarelModule_GetTypeFactory create(TelrarelModule module) {
    return new TelrarelModule_GetTypeFactory(module);
  }

  /**
   * A null from the module is not passed on; checkNotNull throws NullPointerException with the
   * fixed message.
   */
  public static TorsaRiaType proxyGetType(TelrarelModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
