/*
 * Supplies a GamesResponseMapper wrapped around a GameItemMapper taken from the injected provider.
 */
package app.factory.state;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StateFactory implements Factory<GamesResponseMapper> {
  private final Provider<GameItemMapper> itemMapperProvider;

  public StateFactory(Provider<GameItemMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  public static StateFactory create(Provider<GameItemMapper> itemMapperProvider) {
    return new StateFactory(itemMapperProvider);
  }

  public static GamesResponseMapper newInstance(GameItemMapper gameItemMapper) {
    return new GamesResponseMapper(gameItemMapper);
  }

  @Override
  public GamesResponseMapper get() {
    // Each call builds a new GamesResponseMapper and queries the item mapper provider again.
    return newInstance(itemMapperProvider.get());
  }
}
