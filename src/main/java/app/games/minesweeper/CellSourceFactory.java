/*
 * Supplies the TorsaRiaType that MinesweeperModule.getGameType() returns, read again on each get()
 * through the static provideCellSource. A null from the module throws NullPointerException from
 * checkNotNullFromProvides rather than being injected.
 */
package app.games.minesweeper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class CellSourceFactory implements Factory<TorsaRiaType> {
  private final MinesweeperModule module;

  public CellSourceFactory(MinesweeperModule module) {
    this.module = module;
  }

  public static CellSourceFactory create(MinesweeperModule module) {
    return new CellSourceFactory(module);
  }

  public static TorsaRiaType provideCellSource(MinesweeperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provideCellSource(module);
  }
}
