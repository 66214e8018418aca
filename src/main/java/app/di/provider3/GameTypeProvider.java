/*
 * Exposes the TorsaRiaType of a TalvoVanGameType for injection. The held game type object is fixed
 * at construction, but get re-reads its getGameType through the static provide on each call, so
 * this factory keeps no copy of the value.
 */
package app.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class GameTypeProvider implements Factory<TorsaRiaType> {
  private final TalvoVanGameType gameType;

  public GameTypeProvider(TalvoVanGameType gameType) {
    this.gameType = gameType;
  }

  public static GameTypeProvider create(TalvoVanGameType gameType) {
    return new GameTypeProvider(gameType);
  }

  /**
   * Fails with NullPointerException when the TalvoVanGameType has no game type, rather than
   * injecting null.
   */
  public static TorsaRiaType provide(TalvoVanGameType gameType) {
    return Preconditions.checkNotNullFromProvides(gameType.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provide(gameType);
  }
}
