/*
 * Turns the TorsaRiaType held by a PirateChestGameType into an injectable value. get delegates to
 * the static provide, which calls getGameType anew on each request, so nothing is cached and a
 * changed game type is seen by later injections.
 */
package app.di.provider2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class SettingsProvider implements Factory<TorsaRiaType> {
  private final PirateChestGameType gameType;

  public SettingsProvider(PirateChestGameType gameType) {
    this.gameType = gameType;
  }

  public static SettingsProvider create(PirateChestGameType gameType) {
    return new SettingsProvider(gameType);
  }

  /**
   * A null from getGameType throws NullPointerException here instead of reaching the consumer of
   * the TorsaRiaType.
   */
  public static TorsaRiaType provide(PirateChestGameType gameType) {
    return Preconditions.checkNotNullFromProvides(gameType.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provide(gameType);
  }
}
