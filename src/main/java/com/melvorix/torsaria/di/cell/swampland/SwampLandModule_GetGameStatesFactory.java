/*
 * Supplies the SwampLand game's CellFieldState array; unlike the other games, the module method
 * called here is createCellFieldStates rather than createFieldStates.
 */
package com.melvorix.torsaria.di.cell.swampland;

import com.melvorix.torsaria.features.cell.base.views.CellFieldState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwampLandModule_GetGameStatesFactory implements Provider<CellFieldState[]> {
  private final SwampLandModule module;

  public SwampLandModule_GetGameStatesFactory(SwampLandModule module) {
    this.module = module;
  }

  @Override
  public CellFieldState[] get() {
    return proxyGetGameStates(module);
  }

  public static CellFieldState[] proxyGetGameStates(SwampLandModule instance) {
    // A null array throws NullPointerException with this message before it can reach the consumer.
    return Preconditions.checkNotNull(instance.createCellFieldStates(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
