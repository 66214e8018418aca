/*
 * Supplies a TorsaRiaType through the javax.inject Provider interface: get hands the stored
 * GrandTheftAutoModule to proxyGetType, which asks the module for its game type each time.
 */
package com.melvorix.torsaria.di.slots.grandtheftauto;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrandTheftAutoModule_GetTypeFactory implements Provider {
  private final GrandTheftAutoModule module;

  public GrandTheftAutoModule_GetTypeFactory(GrandTheftAutoModule module) {
    this.module = module;
  }

  public static GrandTheftAutoModule_GetTypeFactory create(GrandTheftAutoModule module) {
    return new GrandTheftAutoModule_GetTypeFactory(module);
  }

  public static TorsaRiaType proxyGetType(GrandTheftAutoModule instance) {
    // A null game type throws NullPointerException with the message shown rather than being
    // returned to the caller.
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }
}
