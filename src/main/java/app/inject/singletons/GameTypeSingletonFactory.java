package app.inject.singletons;

import games.GameType;
import ku.c_2;
import ku.f_2;

public final class GameTypeSingletonFactory implements c_2<GameType> {
  /**
   * Only a static entry point exists here, reading the ZentaLioModule's game type.
   */
  public static GameType provideGameType(ZentaLioModule instance) {
    return f_2.f(instance.getGameType());
  }
}
