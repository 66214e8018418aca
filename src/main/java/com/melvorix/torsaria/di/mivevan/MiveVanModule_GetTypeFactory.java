/*
 * Feeds MiveVanModule's TorsaRiaType into injection through a single held module reference, with
 * get() delegating to proxyGetType for the lookup.
 */
package com.melvorix.torsaria.di.mivevan;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiveVanModule_GetTypeFactory implements Provider {
  private final MiveVanModule module;

  private MiveVanModule_GetTypeFactory(MiveVanModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }

  public static MiveVanModule_GetTypeFactory create(MiveVanModule module) {
    return new MiveVanModule_GetTypeFactory(module);
  }

  /**
   * Calls getGameType every time; when it yields null, checkNotNull throws NullPointerException
   * carrying the given message instead of returning it.
   */
  public static TorsaRiaType proxyGetType(MiveVanModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
