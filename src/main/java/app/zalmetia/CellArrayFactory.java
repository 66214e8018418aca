package app.zalmetia;

import com.melvorix.torsaria.features.cell.base.views.CellState;
import ku.c_2;
import ku.f_2;

public final class CellArrayFactory implements c_2<CellState[]> {
  /**
   * Returns the module's cell state array, passed through f_2.f before it is returned.
   */
  public static CellState[] provideCellArray(ZalmeTiaModule instance) {
    return f_2.f(instance.getCells());
  }
}
