/*
 * Supplies the CellState array from MinesweeperModule.getCellViews(), read again on each get()
 * through provideCellViews. Only a null array is rejected, with NullPointerException; an empty
 * array or null elements pass through unchanged.
 */
package app.games.minesweeper;

import com.melvorix.torsaria.features.cell.base.views.CellState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellViewsProvider implements Factory<CellState[]> {
  private final MinesweeperModule module;

  public CellViewsProvider(MinesweeperModule module) {
    this.module = module;
  }

  public static CellViewsProvider create(MinesweeperModule module) {
    return new CellViewsProvider(module);
  }

  @Override
  public CellState[] get() {
    return provideCellViews(module);
  }

  public static CellState[] provideCellViews(MinesweeperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCellViews());
  }
}
