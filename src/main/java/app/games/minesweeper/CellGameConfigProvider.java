package app.games.minesweeper;

import app.di.cell.CellGameConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellGameConfigProvider implements Factory<CellGameConfig> {
  /**
   * If the module's cell config is null, this throws NullPointerException instead of injecting
   * null.
   */
  public static CellGameConfig provideCellGameConfig(MinesweeperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCellConfig());
  }
}
