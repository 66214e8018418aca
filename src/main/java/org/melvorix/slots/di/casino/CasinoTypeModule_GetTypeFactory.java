/*
 * Dagger provider that returns whatever CategoryCasinoGames its CasinoTypeModule gives, asking
 * again on each get().
 */
package org.melvorix.slots.di.casino;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.slots.casino.base.model.CategoryCasinoGames;

public final class CasinoTypeModule_GetTypeFactory implements Provider<CategoryCasinoGames> {
  private final CasinoTypeModule module;

  public CasinoTypeModule_GetTypeFactory(CasinoTypeModule module) {
    this.module = module;
  }

  @Override
  public CategoryCasinoGames get() {
    return proxyGetType(module);
  }

  public static CasinoTypeModule_GetTypeFactory create(CasinoTypeModule module) {
    return new CasinoTypeModule_GetTypeFactory(module);
  }

  public static CategoryCasinoGames proxyGetType(CasinoTypeModule instance) {
    // A null from getType() becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
