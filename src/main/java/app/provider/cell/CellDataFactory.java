/*
 * Supplies the TorsaRiaType of a WitchGameConfig through get() or the static provideData, both
 * reading config.getGameType(); checkNotNullFromProvides turns a null result into a
 * NullPointerException instead of injecting null.
 */
package app.provider.cell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class CellDataFactory implements Factory<TorsaRiaType> {
  private final WitchGameConfig source;

  public CellDataFactory(WitchGameConfig source) {
    this.source = source;
  }

  @Override
  public TorsaRiaType get() {
    return provideData(source);
  }

  public static CellDataFactory create(WitchGameConfig source) {
    return new CellDataFactory(source);
  }

  public static TorsaRiaType provideData(WitchGameConfig config) {
    return Preconditions.checkNotNullFromProvides(config.getGameType());
  }
}
