package app.zalmetia;

import com.melvorix.torsaria.features.cell.base.views.CellState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellArrayFactory implements Factory<CellState[]> {
  /**
   * Returns the module's cell state array, passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CellState[] provideCellArray(ZalmeTiaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCells());
  }
}
