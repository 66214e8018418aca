package app.zalmetia;

import games.GameType;
import ku.c_2;
import ku.f_2;

public final class GameTypeFactory implements c_2<GameType> {
  private final ZalmeTiaModule module;

  public GameTypeFactory(ZalmeTiaModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static provider, so the module is asked again on every call.
   */
  @Override
  public GameType get() {
    return provideGameType(module);
  }

  public static GameTypeFactory create(ZalmeTiaModule module) {
    return new GameTypeFactory(module);
  }

  /**
   * Static entry point that can be used without building a factory instance.
   */
  public static GameType provideGameType(ZalmeTiaModule instance) {
    return f_2.f(instance.getGameType());
  }
}
