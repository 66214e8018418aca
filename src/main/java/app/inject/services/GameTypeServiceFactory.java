package app.inject.services;

import games.GameType;
import ku.c_2;
import ku.f_2;

public final class GameTypeServiceFactory implements c_2<GameType> {
  private final AltaRexModule module;

  public GameTypeServiceFactory(AltaRexModule module) {
    this.module = module;
  }

  /**
   * Reads the game type from the AltaRexModule on every call. Nothing is cached here.
   */
  @Override
  public GameType get() {
    return provideGameTypeService(module);
  }

  public static GameTypeServiceFactory create(AltaRexModule module) {
    return new GameTypeServiceFactory(module);
  }

  /**
   * Static form, shared by get() and any direct caller.
   */
  public static GameType provideGameTypeService(AltaRexModule instance) {
    return f_2.f(instance.getGameType());
  }
}
