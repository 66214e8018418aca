/*
 * Supplies the island game's CellFieldState array from IslandModule.createFieldStates; get() goes
 * through the static proxy, so both paths share one null check.
 */
package com.melvorix.torsaria.di.cell.island;

import com.melvorix.torsaria.features.cell.base.views.CellFieldState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IslandModule_GetGameStatesFactory implements Provider<CellFieldState[]> {
  private final IslandModule module;

  public IslandModule_GetGameStatesFactory(IslandModule module) {
    this.module = module;
  }

  @Override
  public CellFieldState[] get() {
    return proxyGetGameStates(module);
  }

  public static CellFieldState[] proxyGetGameStates(IslandModule instance) {
    // A null array throws NullPointerException with this message instead of reaching the injected
    // consumer.
    return Preconditions.checkNotNull(instance.createFieldStates(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
