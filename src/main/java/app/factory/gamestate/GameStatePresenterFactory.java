/*
 * Builds a GameDataSource for one GameState subtype from a GamesRepository of that same subtype
 * and a GameInfo. get() fetches both from its providers on every call and passes them to
 * newInstance, which calls the GameDataSource constructor directly. create() is a static alias for
 * the constructor. Inside the class, the simple name GameState means the type parameter, so the
 * bound has to name app.brarerix.state.GameState in full.
 */
package app.factory.gamestate;

import common.model.GameInfo;

import dagger.internal.Factory;

import app.game.repository.GamesRepository;

import javax.inject.Provider;

public final class GameStatePresenterFactory<GameState extends app.brarerix.state.GameState> implements Factory<GameDataSource<GameState>> {
  private final Provider<GamesRepository<GameState>> gameStateRepositoryProvider;

  private final Provider<GameInfo> resourceManagerProvider;

  public GameStatePresenterFactory(
      Provider<GamesRepository<GameState>> gameStateRepositoryProvider,
      Provider<GameInfo> resourceManagerProvider) {
    this.gameStateRepositoryProvider = gameStateRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public GameDataSource<GameState> get() {
    return newInstance(gameStateRepositoryProvider.get(), resourceManagerProvider.get());
  }

  public static <GameState extends app.brarerix.state.GameState> GameStatePresenterFactory<GameState> create(
      Provider<GamesRepository<GameState>> gameStateRepositoryProvider,
      Provider<GameInfo> resourceManagerProvider) {
    return new GameStatePresenterFactory<GameState>(gameStateRepositoryProvider, resourceManagerProvider);
  }

  public static <GameState extends app.brarerix.state.GameState> GameDataSource<GameState> newInstance(
      GamesRepository<GameState> gameStateRepository, GameInfo resourceManager) {
    return new GameDataSource<GameState>(gameStateRepository, resourceManager);
  }
}
