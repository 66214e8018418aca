package gamesopen;

import app.favorites.FavoritesRepository;

import casino.favourites.CasinoFavouritesInteractor;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

import dagger.internal.Factory;

import games.favorites.FavoriteGamesProvider;

import javax.inject.Provider;

/**
 * Supplies the FavoritesRepository that DaggerFeatureComponent hands to the games screens'
 * presenters. get() builds a new repository from the five providers on every call.
 */
public final class OpenGameDelegateFactory implements Factory<FavoritesRepository> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FavoriteGamesProvider> favoritesManagerProvider;

  private final Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;

  private final Provider<CasinoFavouritesInteractor> casinoInteractorProvider;

  public OpenGameDelegateFactory(Provider<UserInteractor> userInteractorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FavoriteGamesProvider> favoritesManagerProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<CasinoFavouritesInteractor> casinoInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.userManagerProvider = userManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.casinoUrlDataSourceProvider = casinoUrlDataSourceProvider;
    this.casinoInteractorProvider = casinoInteractorProvider;
  }

  public static OpenGameDelegateFactory create(Provider<UserInteractor> userInteractorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FavoriteGamesProvider> favoritesManagerProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<CasinoFavouritesInteractor> casinoInteractorProvider) {
    return new OpenGameDelegateFactory(userInteractorProvider, userManagerProvider,
        favoritesManagerProvider, casinoUrlDataSourceProvider, casinoInteractorProvider);
  }

  public static FavoritesRepository newInstance(UserInteractor userInteractor,
      UserManager userManager, FavoriteGamesProvider favoritesManager,
      CasinoUrlDataSource casinoUrlDataSource, CasinoFavouritesInteractor casinoInteractor) {
    return new FavoritesRepository(userInteractor, userManager, favoritesManager,
        casinoUrlDataSource, casinoInteractor);
  }

  @Override
  public FavoritesRepository get() {
    return newInstance(userInteractorProvider.get(), userManagerProvider.get(),
        favoritesManagerProvider.get(), casinoUrlDataSourceProvider.get(),
        casinoInteractorProvider.get());
  }
}
