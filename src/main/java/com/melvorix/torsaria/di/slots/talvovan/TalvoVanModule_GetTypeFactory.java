/*
 * Supplies a TorsaRiaType through the javax.inject Provider interface: get passes the stored
 * TalvoVanModule to proxyGetType, which asks the module for its game type on every call.
 */
package com.melvorix.torsaria.di.slots.talvovan;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalvoVanModule_GetTypeFactory implements Provider {
  private final TalvoVanModule module;

  public TalvoVanModule_GetTypeFactory(TalvoVanModule module) {
    this.module = module;
  }

  public static TalvoVanModule_GetTypeFactory create(TalvoVanModule module) {
    return new TalvoVanModule_GetTypeFactory(module);
  }

  public static TorsaRiaType proxyGetType(TalvoVanModule instance) {
    // A null game type throws NullPointerException with the message shown instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }
}
