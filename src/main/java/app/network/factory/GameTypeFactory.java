package app.network.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import games.GameType;

public final class GameTypeFactory implements Factory<GameType> {
  private final SafeTypeProvider provider;

  public GameTypeFactory(SafeTypeProvider provider) {
    this.provider = provider;
  }

  public static GameTypeFactory create(SafeTypeProvider provider) {
    return new GameTypeFactory(provider);
  }

  /**
   * A null from getSafeType() throws NullPointerException here instead of reaching the consumer.
   */
  public static GameType provideService(SafeTypeProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSafeType());
  }

  @Override
  public GameType get() {
    return provideService(provider);
  }
}
