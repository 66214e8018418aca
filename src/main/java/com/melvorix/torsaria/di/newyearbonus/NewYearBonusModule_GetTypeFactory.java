/*
 * Supplies NewYearBonusModule's TorsaRiaType to dependency injection; instances come only from
 * create because the constructor is private, and get() defers to proxyGetType.
 */
package com.melvorix.torsaria.di.newyearbonus;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewYearBonusModule_GetTypeFactory implements Provider {
  private final NewYearBonusModule module;

  private NewYearBonusModule_GetTypeFactory(NewYearBonusModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }

  public static NewYearBonusModule_GetTypeFactory create(NewYearBonusModule module) {
    return new NewYearBonusModule_GetTypeFactory(module);
  }

  /**
   * Queries getGameType per call with no caching, and converts a null answer into a
   * NullPointerException carrying the given message.
   */
  public static TorsaRiaType proxyGetType(NewYearBonusModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
