package app.zalmetia;

import app.di.cell.CellGameConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellGameConfigFactory implements Factory<CellGameConfig> {
  /**
   * Derives the cell game config from the module's theme, passed through Preconditions.checkNotNullFromProvides.
   */
  public static CellGameConfig provideCellGameConfig(ZalmeTiaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getTheme());
  }
}
