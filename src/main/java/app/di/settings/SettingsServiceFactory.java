package app.di.settings;

import ku.c_2;
import ku.f_2;

import gametypes.GameType;

/**
 * Same shape as the other GameType factories. Here the value comes from the ChestsGameType fixed
 * at construction.
 */
public final class SettingsServiceFactory implements c_2<GameType> {
  private final ChestsGameType module;

  public SettingsServiceFactory(ChestsGameType module) {
    this.module = module;
  }

  public static SettingsServiceFactory create(ChestsGameType module) {
    return new SettingsServiceFactory(module);
  }

  public static GameType provideService(ChestsGameType instance) {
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
