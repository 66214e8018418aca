/*
 * Supplies a CellGameConfig from the result of a ZalmeTiaModule's getTheme(). get() delegates to
 * the static provideCellGameConfig, so both routes read the module on each call.
 */
package app.zalmetia;

import app.di.cell.CellGameConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellGameConfigFactory implements Factory<CellGameConfig> {
  private final ZalmeTiaModule module;

  public CellGameConfigFactory(ZalmeTiaModule module) {
    this.module = module;
  }

  public static CellGameConfigFactory create(ZalmeTiaModule module) {
    return new CellGameConfigFactory(module);
  }

  @Override
  public CellGameConfig get() {
    // Throws a NullPointerException, through checkNotNullFromProvides, if the module's theme is
    // null.
    return provideCellGameConfig(module);
  }

  /**
   * Derives the cell game config from the module's theme, passed through Preconditions.checkNotNullFromProvides.
   */
  public static CellGameConfig provideCellGameConfig(ZalmeTiaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getTheme());
  }
}
