package app.zenlarel;

import ku.c_2;
import ku.f_2;

import games.GameType;

public final class SessionProvider implements c_2<GameType> {
  private final ZenlarelGameHolder module;

  public SessionProvider(ZenlarelGameHolder module) {
    this.module = module;
  }

  public static SessionProvider create(ZenlarelGameHolder module) {
    return new SessionProvider(module);
  }

  /**
   * Static so callers can get the game type without an instance; get() goes through here as well.
   */
  public static GameType provide(ZenlarelGameHolder instance) {
    return f_2.f(instance.getGame());
  }

  @Override
  public GameType get() {
    return provide(module);
  }
}
