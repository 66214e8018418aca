package app.factory.state;

import gv.a_2;

import ku.c_2;

/**
 * Second step of the mapper chain: wraps a GameItemMapper, which is resolved anew on every get().
 */
public final class StateFactory implements c_2<GamesResponseMapper> {
  private final a_2<GameItemMapper> itemMapperProvider;

  public StateFactory(a_2<GameItemMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  public static StateFactory create(a_2<GameItemMapper> itemMapperProvider) {
    return new StateFactory(itemMapperProvider);
  }

  /**
   * Builds the mapper directly from an item mapper, for callers without a provider.
   */
  public static GamesResponseMapper newInstance(GameItemMapper gameItemMapper) {
    return new GamesResponseMapper(gameItemMapper);
  }

  @Override
  public GamesResponseMapper get() {
    return newInstance(itemMapperProvider.get());
  }
}
