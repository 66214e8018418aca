package games.favorites;

import app.di.factory.TorsaRiaFilterInteractor;
import favorites.FavoritesRepository;
import gamesdomain.GameLastActionsInteractor;
import javax.inject.Provider;

/**
 * Builds a new FavoriteGamesProvider on each get(), in TorsaRiaComponent's argument order.
 */
public final class FavoriteGamesProviderFactory implements Provider<FavoriteGamesProvider> {
  private final Provider<FavoritesRepository> favoritesRepository;
  private final Provider<TorsaRiaFilterInteractor> filterInteractor;
  private final Provider<GameLastActionsInteractor> lastActionsInteractor;

  public FavoriteGamesProviderFactory(Provider<FavoritesRepository> favoritesRepository,
      Provider<TorsaRiaFilterInteractor> filterInteractor,
      Provider<GameLastActionsInteractor> lastActionsInteractor) {
    this.favoritesRepository = favoritesRepository;
    this.filterInteractor = filterInteractor;
    this.lastActionsInteractor = lastActionsInteractor;
  }

  @Override
  public FavoriteGamesProvider get() {
    return new FavoriteGamesProvider(favoritesRepository.get(), filterInteractor.get(),
        lastActionsInteractor.get());
  }

  public static FavoriteGamesProviderFactory create(Provider<FavoritesRepository> favoritesRepository,
      Provider<TorsaRiaFilterInteractor> filterInteractor,
      Provider<GameLastActionsInteractor> lastActionsInteractor) {
    return new FavoriteGamesProviderFactory(favoritesRepository, filterInteractor, lastActionsInteractor);
  }
}
