package app.getbonus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import games.GameType;

public final class GameTypeFactory implements Factory<GameType> {
  private final GetBonusTypeProvider provider;

  public GameTypeFactory(GetBonusTypeProvider provider) {
    this.provider = provider;
  }

  public static GameTypeFactory create(GetBonusTypeProvider provider) {
    return new GameTypeFactory(provider);
  }

  /**
   * Throws NullPointerException when getType() returns null, so consumers never see a null
   * GameType.
   */
  public static GameType provideService(GetBonusTypeProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getType());
  }

  @Override
  public GameType get() {
    return provideService(provider);
  }
}
