/*
 * Supplies a GameStateReader to Dagger by combining a GameTypeProvider module with a
 * GamesRepositoryImpl taken from repositoryProvider on each get(). The static provide method runs
 * the same path when no factory instance is at hand.
 */
package app.games.di3;

import gameplay.GameStateReader;
import dagger.internal.Factory;
import org.melvorix.core.data.GamesRepositoryImpl;

public final class CoreRepositoryValueProvider implements Factory<GameStateReader> {
  private final GameTypeProvider module;

  private final javax.inject.Provider<GamesRepositoryImpl> repositoryProvider;

  public CoreRepositoryValueProvider(GameTypeProvider module,
      javax.inject.Provider<GamesRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static CoreRepositoryValueProvider create(GameTypeProvider module,
      javax.inject.Provider<GamesRepositoryImpl> repositoryProvider) {
    return new CoreRepositoryValueProvider(module, repositoryProvider);
  }

  public static GameStateReader provide(GameTypeProvider instance,
      GamesRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if provideRepository returns null, so
    // a null reader never reaches an injection site.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository(repository));
  }

  @Override
  public GameStateReader get() {
    // The repository is requested from its provider on every call, so scoping of
    // GamesRepositoryImpl decides whether readers share a repository.
    return provide(module, repositoryProvider.get());
  }
}
