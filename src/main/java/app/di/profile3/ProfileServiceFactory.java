package app.di.profile3;

import ku.c_2;
import ku.f_2;

import gametypes.GameType;

/**
 * Same shape as the other GameType factories. Here the value comes from the GameTypeProvider fixed
 * at construction.
 */
public final class ProfileServiceFactory implements c_2<GameType> {
  private final GameTypeProvider module;

  public ProfileServiceFactory(GameTypeProvider module) {
    this.module = module;
  }

  public static ProfileServiceFactory create(GameTypeProvider module) {
    return new ProfileServiceFactory(module);
  }

  public static GameType provideService(GameTypeProvider instance) {
    // Null check on the value provided by the module
    return f_2.f(instance.getGameType());
  }

  /**
   * Goes through the static method, so both paths behave the same.
   */
  @Override
  public GameType get() {
    return provideService(module);
  }
}
