/*
 * Turns MoreLessModule's getGameType into an injectable TorsaRiaType source: create stores the
 * module, and each get() passes it to proxyGetType.
 */
package com.melvorix.torsaria.di.moreless;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreLessModule_GetTypeFactory implements Provider {
  private final MoreLessModule module;

  private MoreLessModule_GetTypeFactory(MoreLessModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    return proxyGetType(module);
  }

  public static MoreLessModule_GetTypeFactory create(MoreLessModule module) {
    return new MoreLessModule_GetTypeFactory(module);
  }

  /**
   * The value is read fresh on each call and never stored; a null result ends in
   * NullPointerException with the fixed message.
   */
  public static TorsaRiaType proxyGetType(MoreLessModule instance) {
    return Preconditions.checkNotNull(instance.getGameType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
