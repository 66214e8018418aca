package app.provider.cell;

import app.di.cell.CellGameConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellStateFactory implements Factory<CellGameConfig> {
  /**
   * Null witch resources from the config throw NullPointerException at injection.
   */
  public static CellGameConfig provideStats(WitchGameConfig config) {
    return Preconditions.checkNotNullFromProvides(config.getWitchResources());
  }
}
