/*
 * Builds a NavigationFavoritePresenter from three provider-backed dependencies plus a
 * NavigationRouter that the caller passes in. The router goes first in the presenter constructor.
 * The providers are read only when createPresenter runs, so each presenter gets whatever they
 * supply at that call.
 */
package app.favorite.di;

import app.favorites.FavoritesRepository;

import casino.favourites.CasinoFavouritesInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.favorite.presentation.NavigationFavoritePresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class NavigationFavoritePresenterFactory {
    private final Provider<CasinoFavouritesInteractor> apiProvider;
    private final Provider<FavoritesRepository> favoriteProvider;
    private final Provider<ErrorHandler> utilsProvider;

    public NavigationFavoritePresenterFactory(Provider<CasinoFavouritesInteractor> apiProvider, Provider<FavoritesRepository> favoriteProvider, Provider<ErrorHandler> utilsProvider) {
        this.apiProvider = apiProvider;
        this.favoriteProvider = favoriteProvider;
        this.utilsProvider = utilsProvider;
    }

    public static NavigationFavoritePresenterFactory create(Provider<CasinoFavouritesInteractor> apiProvider, Provider<FavoritesRepository> favoriteProvider, Provider<ErrorHandler> utilsProvider) {
        return new NavigationFavoritePresenterFactory(apiProvider, favoriteProvider, utilsProvider);
    }

    /**
     * Static path for building a presenter from values already in hand, with no providers
     * involved; the argument order matches the presenter constructor.
     */
    public static NavigationFavoritePresenter newInstance(NavigationRouter router, CasinoFavouritesInteractor api, FavoritesRepository favoritesInteractor, ErrorHandler uti) {
        return new NavigationFavoritePresenter(router, api, favoritesInteractor, uti);
    }

    public NavigationFavoritePresenter createPresenter(NavigationRouter router) {
        // Arguments are evaluated left to right, so if one provider's get() throws, the providers
        // after it are not called and no presenter is built.
        return newInstance(router, apiProvider.get(), favoriteProvider.get(), utilsProvider.get());
    }
}
