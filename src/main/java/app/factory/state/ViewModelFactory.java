package app.factory.state;

import gv.a_2;

import ku.c_2;

/**
 * Last step of the mapper chain: GameItemMapper feeds GamesResponseMapper, which feeds
 * GameFrameMapper. The response mapper is resolved anew on every get().
 */
public final class ViewModelFactory implements c_2<GameFrameMapper> {
  private final a_2<GamesResponseMapper> responseMapperProvider;

  public ViewModelFactory(a_2<GamesResponseMapper> responseMapperProvider) {
    this.responseMapperProvider = responseMapperProvider;
  }

  public static ViewModelFactory create(a_2<GamesResponseMapper> responseMapperProvider) {
    return new ViewModelFactory(responseMapperProvider);
  }

  /**
   * Builds the mapper directly, for callers holding a response mapper.
   */
  public static GameFrameMapper newInstance(GamesResponseMapper gamesResponseMapper) {
    return new GameFrameMapper(gamesResponseMapper);
  }

  @Override
  public GameFrameMapper get() {
    return newInstance(responseMapperProvider.get());
  }
}
