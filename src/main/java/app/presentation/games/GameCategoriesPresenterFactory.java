/*
 * Builds GameCategoriesPresenter instances from a router supplied by the caller and three
 * provider-held dependencies: CategoryLoader, GamesAnalytics and ErrorHandler. Providers are
 * resolved on each createPresenter call, and the router is inserted third, between analytics and
 * the error handler, to match the presenter constructor.
 */
package app.presentation.games;

import app.banner.service.CategoryLoader;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.slots.feature.games.presentation.categories.presenters.GameCategoriesPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class GameCategoriesPresenterFactory {
    private final Provider<GamesAnalytics> analyticsProvider;
    private final Provider<CategoryLoader> categoriesProvider;
    /**
     * Supplies the ErrorHandler, passed as the fourth and last presenter argument.
     */
    private final Provider<ErrorHandler> utilsProvider;

    public GameCategoriesPresenterFactory(Provider<CategoryLoader> categoriesProvider, Provider<GamesAnalytics> analyticsProvider, Provider<ErrorHandler> utilsProvider) {
        this.categoriesProvider = categoriesProvider;
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
    }

    public static GameCategoriesPresenterFactory create(Provider<CategoryLoader> categoriesProvider, Provider<GamesAnalytics> analyticsProvider, Provider<ErrorHandler> utilsProvider) {
        return new GameCategoriesPresenterFactory(categoriesProvider, analyticsProvider, utilsProvider);
    }

    public static GameCategoriesPresenter newPresenter(CategoryLoader categoryLoader, GamesAnalytics gamesAnalytics, NavigationRouter router, ErrorHandler errorHandler) {
        return new GameCategoriesPresenter(categoryLoader, gamesAnalytics, router, errorHandler);
    }

    public GameCategoriesPresenter createPresenter(NavigationRouter router) {
        // Every call yields a new presenter and queries each of the three providers again.
        return newPresenter(this.categoriesProvider.get(), this.analyticsProvider.get(), router, this.utilsProvider.get());
    }
}
