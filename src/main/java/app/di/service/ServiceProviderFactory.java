package app.di.service;

import ku.c_2;
import ku.f_2;

import gametypes.GameType;

/**
 * Every get() reads the game type from the same DominoGameType, which is fixed at construction and
 * never replaced.
 */
public final class ServiceProviderFactory implements c_2<GameType> {
  private final DominoGameType module;

  public ServiceProviderFactory(DominoGameType module) {
    this.module = module;
  }

  public static ServiceProviderFactory create(DominoGameType module) {
    return new ServiceProviderFactory(module);
  }

  public static GameType provideService(DominoGameType instance) {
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
