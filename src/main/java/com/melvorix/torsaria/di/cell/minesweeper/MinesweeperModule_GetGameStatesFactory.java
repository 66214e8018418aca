/*
 * Supplies the minesweeper game's CellFieldState array from MinesweeperModule.createFieldStates;
 * get() and the static proxy share one path and one null check.
 */
package com.melvorix.torsaria.di.cell.minesweeper;

import com.melvorix.torsaria.features.cell.base.views.CellFieldState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MinesweeperModule_GetGameStatesFactory implements Provider<CellFieldState[]> {
  private final MinesweeperModule module;

  public MinesweeperModule_GetGameStatesFactory(MinesweeperModule module) {
    this.module = module;
  }

  @Override
  public CellFieldState[] get() {
    return proxyGetGameStates(module);
  }

  public static CellFieldState[] proxyGetGameStates(MinesweeperModule instance) {
    // A null array never reaches the consumer: checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.createFieldStates(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
