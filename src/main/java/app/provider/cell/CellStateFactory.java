/*
 * Supplies the CellGameConfig held by a WitchGameConfig: get() and the static provideStats both
 * return config.getWitchResources(), and checkNotNullFromProvides throws NullPointerException if
 * it returns null.
 */
package app.provider.cell;

import app.di.cell.CellGameConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CellStateFactory implements Factory<CellGameConfig> {
  private final WitchGameConfig module;

  public CellStateFactory(WitchGameConfig module) {
    this.module = module;
  }

  public static CellStateFactory create(WitchGameConfig module) {
    return new CellStateFactory(module);
  }

  @Override
  public CellGameConfig get() {
    return provideStats(module);
  }

  public static CellGameConfig provideStats(WitchGameConfig config) {
    return Preconditions.checkNotNullFromProvides(config.getWitchResources());
  }
}
