/*
 * Supplies the CellState array from a WitchGameConfig: get() and the static provideCells both
 * return config.getCellItems(), with checkNotNullFromProvides throwing a NullPointerException if
 * the array is null; an empty array passes through.
 */
package app.provider.cell;

import com.melvorix.torsaria.features.cell.base.views.CellState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellArrayFactory implements Factory<CellState[]> {
  private final WitchGameConfig module;

  public CellArrayFactory(WitchGameConfig module) {
    this.module = module;
  }

  public static CellArrayFactory create(WitchGameConfig module) {
    return new CellArrayFactory(module);
  }

  @Override
  public CellState[] get() {
    return provideCells(module);
  }

  public static CellState[] provideCells(WitchGameConfig config) {
    return Preconditions.checkNotNullFromProvides(config.getCellItems());
  }
}
