/*
 * Hands out the CellGameConfig held by a MinesweeperModule. Both get() and the static
 * provideCellGameConfig read instance.getCellConfig() on every call, and a null result makes
 * checkNotNullFromProvides throw NullPointerException instead of returning.
 */
package app.games.minesweeper;

import app.di.cell.CellGameConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellGameConfigProvider implements Factory<CellGameConfig> {
  private final MinesweeperModule module;

  public CellGameConfigProvider(MinesweeperModule module) {
    this.module = module;
  }

  public static CellGameConfigProvider create(MinesweeperModule module) {
    return new CellGameConfigProvider(module);
  }

  @Override
  public CellGameConfig get() {
    return provideCellGameConfig(module);
  }

  public static CellGameConfig provideCellGameConfig(MinesweeperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCellConfig());
  }
}
