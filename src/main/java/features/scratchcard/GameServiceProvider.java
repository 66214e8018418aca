package features.scratchcard;

import games.GameType;

import ku.f_2;

/**
 * The scratch-card module's game type is fetched through f_2.f on every get(). Nothing is stored
 * besides the module.
 */
public final class GameServiceProvider implements ku.c_2<GameType> {
  private final ScratchCardGameProvider moduleProvider;

  public GameServiceProvider(ScratchCardGameProvider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static GameServiceProvider create(ScratchCardGameProvider moduleProvider) {
    return new GameServiceProvider(moduleProvider);
  }

  public static GameType provideService(ScratchCardGameProvider moduleProvider) {
    return f_2.f(moduleProvider.getGameType());
  }

  @Override
  public GameType get() {
    return provideService(moduleProvider);
  }
}
