/*
 * Supplies the CellState array held by a ZalmeTiaModule. get() and the static provideCellArray
 * both read the array from the module on each call.
 */
package app.zalmetia;

import com.melvorix.torsaria.features.cell.base.views.CellState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellArrayFactory implements Factory<CellState[]> {
  private final ZalmeTiaModule module;

  public CellArrayFactory(ZalmeTiaModule module) {
    this.module = module;
  }

  public static CellArrayFactory create(ZalmeTiaModule module) {
    return new CellArrayFactory(module);
  }

  @Override
  public CellState[] get() {
    // A null array from the module makes this throw a NullPointerException rather than return
    // null.
    return provideCellArray(module);
  }

  /**
   * Returns the module's cell state array, passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CellState[] provideCellArray(ZalmeTiaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCells());
  }
}
