package app.favorite.di;

import app.favorites.FavoritesRepository;

import casino.favourites.CasinoFavouritesInteractor;

import provider.DaggerProvider;

import org.melvorix.slots.feature.favorite.presentation.NavigationFavoritePresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * The router is given per presenter. The casino favourites interactor, favourites repository and
 * error handler come from providers.
 */
public final class NavigationFavoritePresenterFactory {
    private final DaggerProvider<CasinoFavouritesInteractor> apiProvider;
    private final DaggerProvider<FavoritesRepository> favoriteProvider;
    private final DaggerProvider<ErrorHandler> utilsProvider;

    public NavigationFavoritePresenterFactory(DaggerProvider<CasinoFavouritesInteractor> apiProvider, DaggerProvider<FavoritesRepository> favoriteProvider, DaggerProvider<ErrorHandler> utilsProvider) {
        this.apiProvider = apiProvider;
        this.favoriteProvider = favoriteProvider;
        this.utilsProvider = utilsProvider;
    }

    public static NavigationFavoritePresenterFactory create(DaggerProvider<CasinoFavouritesInteractor> apiProvider, DaggerProvider<FavoritesRepository> favoriteProvider, DaggerProvider<ErrorHandler> utilsProvider) {
        return new NavigationFavoritePresenterFactory(apiProvider, favoriteProvider, utilsProvider);
    }

    /**
     * Unlike the other presenter factories here, the router is the first constructor argument.
     */
    public static NavigationFavoritePresenter newInstance(NavigationRouter router, CasinoFavouritesInteractor api, FavoritesRepository favoritesInteractor, ErrorHandler uti) {
        return new NavigationFavoritePresenter(router, api, favoritesInteractor, uti);
    }

    public NavigationFavoritePresenter createPresenter(NavigationRouter router) {
        // Resolves all three providers on each call and builds a new presenter.
        return newInstance(router, apiProvider.get(), favoriteProvider.get(), utilsProvider.get());
    }
}
