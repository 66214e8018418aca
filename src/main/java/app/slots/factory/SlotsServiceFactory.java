package app.slots.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import games.GameType;

public final class SlotsServiceFactory implements Factory<GameType> {
  private final SlotsToolboxProvider provider;

  public SlotsServiceFactory(SlotsToolboxProvider provider) {
    this.provider = provider;
  }

  public static SlotsServiceFactory create(SlotsToolboxProvider provider) {
    return new SlotsServiceFactory(provider);
  }

  /**
   * Returns the GameType from getType(). A null result throws NullPointerException rather than
   * reaching the consumer.
   */
  public static GameType provideService(SlotsToolboxProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getType());
  }

  @Override
  public GameType get() {
    return provideService(provider);
  }
}
