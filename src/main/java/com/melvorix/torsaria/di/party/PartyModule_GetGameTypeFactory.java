/*
 * Supplies PartyModule's game type as a TorsaRiaType for injection; get() goes through the static
 * proxyGetGameType, which calls the module's provideGameType and checks the result.
 */
package com.melvorix.torsaria.di.party;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartyModule_GetGameTypeFactory implements Provider {
  private final PartyModule module;

  private PartyModule_GetGameTypeFactory(PartyModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetGameType(module);
  }

  public static PartyModule_GetGameTypeFactory create(PartyModule module) {
    return new PartyModule_GetGameTypeFactory(module);
  }

  /**
   * Each call asks the module again; a null result throws NullPointerException with the fixed
   * message.
   */
  public static TorsaRiaType proxyGetGameType(PartyModule instance) {
    return Preconditions.checkNotNull(instance.provideGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
