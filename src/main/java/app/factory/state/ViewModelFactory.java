/*
 * Supplies a GameFrameMapper wrapped around a GamesResponseMapper from the injected provider.
 * newInstance lets a caller that already holds a response mapper build one directly.
 */
package app.factory.state;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<GameFrameMapper> {
  private final Provider<GamesResponseMapper> responseMapperProvider;

  public ViewModelFactory(Provider<GamesResponseMapper> responseMapperProvider) {
    this.responseMapperProvider = responseMapperProvider;
  }

  public static ViewModelFactory create(Provider<GamesResponseMapper> responseMapperProvider) {
    return new ViewModelFactory(responseMapperProvider);
  }

  public static GameFrameMapper newInstance(GamesResponseMapper gamesResponseMapper) {
    return new GameFrameMapper(gamesResponseMapper);
  }

  @Override
  public GameFrameMapper get() {
    // Each call builds a new GameFrameMapper and queries the provider again.
    return newInstance(responseMapperProvider.get());
  }
}
