/*
 * Supplies the rock-paper-scissors module's game type as a Dagger factory. get() and the static
 * provide both call getGameType() on the RockPaperScissorsGameProvider each time and reject a null
 * result through checkNotNullFromProvides.
 */
package game.rockpaperscissors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class NetworkProvider implements Factory<TorsaRiaType> {
  private final RockPaperScissorsGameProvider module;

  public NetworkProvider(RockPaperScissorsGameProvider module) {
    this.module = module;
  }

  public static NetworkProvider create(RockPaperScissorsGameProvider module) {
    return new NetworkProvider(module);
  }

  public static TorsaRiaType provide(RockPaperScissorsGameProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provide(module);
  }
}
