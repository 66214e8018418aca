package features.garage;

import games.GameType;

import ku.f_2;

/**
 * Each get() re-reads the game type from the garage module, through f_2.f. The provider keeps no
 * copy of the value.
 */
public final class UserServiceProvider implements ku.c_2<GameType> {
  private final GarageGameProvider moduleProvider;

  public UserServiceProvider(GarageGameProvider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static UserServiceProvider create(GarageGameProvider moduleProvider) {
    return new UserServiceProvider(moduleProvider);
  }

  public static GameType provideService(GarageGameProvider moduleProvider) {
    return f_2.f(moduleProvider.getGameType());
  }

  @Override
  public GameType get() {
    return provideService(moduleProvider);
  }
}
