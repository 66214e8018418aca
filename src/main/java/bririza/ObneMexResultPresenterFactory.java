/*
 * Assembles an ObneMexResultPresenter from nine injected providers and a NavigationRouter supplied
 * per call. createPresenter pulls one value from each provider in field order and slots the router
 * in fourth, so the argument list lines up with newInstance and the presenter constructor. The
 * first provider yields a plain String. Each call creates a new presenter and queries every
 * provider again.
 */
package bririza;

import app.balance.BalanceInteractor;

import casino.favourites.CasinoFavouritesInteractor;

import casino.games.GameCategory;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics;
import org.melvorix.slots.feature.casino.maincasino.presentation.search.ObneMexResultPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import shortcuts.GameShortcutCreator;

public final class ObneMexResultPresenterFactory {

    /**
     * Field names do not match their types: repositoryProvider gives the BalanceInteractor,
     * gameProvider the favourites interactor, bannerProvider the GameCategory, resourceProvider
     * the shortcut creator and logProvider the main screen analytics.
     */
    private final Provider<String> queryProvider;
    private final Provider<UserInteractor> userProvider;
    private final Provider<BalanceInteractor> repositoryProvider;
    private final Provider<CasinoFavouritesInteractor> gameProvider;
    private final Provider<GameCategory> bannerProvider;
    private final Provider<GameShortcutCreator> resourceProvider;
    private final Provider<FavoriteAnalytics> analyticsProvider;
    private final Provider<MainScreenAnalytics> logProvider;
    /**
     * errorHandlerProvider is read last, matching the final constructor parameter.
     */
    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Parameters follow the field order; the router is absent because it is only known when
     * createPresenter runs.
     */
    public ObneMexResultPresenterFactory(Provider<String> queryProvider, Provider<UserInteractor> userProvider, Provider<BalanceInteractor> repositoryProvider, Provider<CasinoFavouritesInteractor> gameProvider, Provider<GameCategory> bannerProvider, Provider<GameShortcutCreator> resourceProvider, Provider<FavoriteAnalytics> analyticsProvider, Provider<MainScreenAnalytics> logProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.queryProvider = queryProvider;
        this.userProvider = userProvider;
        this.repositoryProvider = repositoryProvider;
        this.gameProvider = gameProvider;
        this.bannerProvider = bannerProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.logProvider = logProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static ObneMexResultPresenterFactory create(Provider<String> queryProvider, Provider<UserInteractor> userProvider, Provider<BalanceInteractor> repositoryProvider, Provider<CasinoFavouritesInteractor> gameProvider, Provider<GameCategory> bannerProvider, Provider<GameShortcutCreator> resourceProvider, Provider<FavoriteAnalytics> analyticsProvider, Provider<MainScreenAnalytics> logProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new ObneMexResultPresenterFactory(queryProvider, userProvider, repositoryProvider, gameProvider, bannerProvider, resourceProvider, analyticsProvider, logProvider, errorHandlerProvider);
    }

    /**
     * The router is the fourth parameter, between BalanceInteractor and
     * CasinoFavouritesInteractor. The order must track the ObneMexResultPresenter
     * constructor.
     */
    public static ObneMexResultPresenter newInstance(String str, UserInteractor userInteractor, BalanceInteractor balanceInteractor, NavigationRouter navigationRouter, CasinoFavouritesInteractor casinoFavouritesInteractor, GameCategory gameCategory, GameShortcutCreator gameShortcutCreator, FavoriteAnalytics favoriteAnalytics, MainScreenAnalytics mainScreenAnalytics, ErrorHandler errorHandler) {
        return new ObneMexResultPresenter(str, userInteractor, balanceInteractor, navigationRouter, casinoFavouritesInteractor, gameCategory, gameShortcutCreator, favoriteAnalytics, mainScreenAnalytics, errorHandler);
    }

    /**
     * Arguments are evaluated left to right, so providers are called in field order, with the
     * router placed between repositoryProvider and gameProvider. For example, a query provider
     * returning "slots" puts "slots" in the presenter's first constructor slot.
     */
    public ObneMexResultPresenter createPresenter(NavigationRouter router) {
        return newInstance(queryProvider.get(), userProvider.get(), repositoryProvider.get(), router, gameProvider.get(), bannerProvider.get(), resourceProvider.get(), analyticsProvider.get(), logProvider.get(), errorHandlerProvider.get());
    }

}
