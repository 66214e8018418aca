package app.zalmetia;

import app.di.cell.CellGameConfig;
import ku.c_2;
import ku.f_2;

public final class CellGameConfigFactory implements c_2<CellGameConfig> {
  /**
   * Derives the cell game config from the module's theme, passed through f_2.f.
   */
  public static CellGameConfig provideCellGameConfig(ZalmeTiaModule instance) {
    return f_2.f(instance.getTheme());
  }
}
