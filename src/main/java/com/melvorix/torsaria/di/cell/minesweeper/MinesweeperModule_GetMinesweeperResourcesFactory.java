/*
 * Supplies the minesweeper game's BaseCellResource; unlike the createCellResource calls used for
 * the other games here, this one calls MinesweeperModule.getResources.
 */
package com.melvorix.torsaria.di.cell.minesweeper;

import com.melvorix.torsaria.features.cell.base.BaseCellResource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MinesweeperModule_GetMinesweeperResourcesFactory implements Provider<BaseCellResource> {
  private final MinesweeperModule module;

  public MinesweeperModule_GetMinesweeperResourcesFactory(MinesweeperModule module) {
    this.module = module;
  }

  @Override
  public BaseCellResource get() {
    return proxyGetMinesweeperResources(module);
  }

  public static BaseCellResource proxyGetMinesweeperResources(MinesweeperModule instance) {
    // The result is not cached, and a null return throws NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNull(instance.getResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
