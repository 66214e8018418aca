/*
 * Assembles a CasinoByProductPresenter from a NavigationRouter the caller supplies plus ten
 * dependencies held as providers. The constructor only stores the providers; createPresenter
 * resolves each one on every call and passes the values, with the router slotted fourth, to the
 * static newPresenter, which calls the presenter constructor in that same order. Several field
 * names differ from the type they supply, so map a field to a constructor argument by its type.
 */
package app.presentation.casino;

import app.balance.BalanceInteractor;

import casino.favourites.CasinoFavouritesInteractor;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import java.util.List;

import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics;
import org.melvorix.slots.casino.base.model.result.AggregatorProduct;
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult;
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource;
import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.byproduct.CasinoByProductPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import shortcuts.GameShortcutCreator;

public final class CasinoByProductPresenterFactory {
    private final Provider<AggregatorTypeCategoryResult> aggregatorTypeProvider;
    private final Provider<FavoriteAnalytics> analyticsProvider;
    private final Provider<MainScreenAnalytics> analyticsTrackerProvider;
    private final Provider<CasinoFilterDataSource> filterDataProvider;
    /**
     * Supplies the CasinoFavouritesInteractor, passed to the presenter as favouritesInteractor.
     */
    private final Provider<CasinoFavouritesInteractor> interactorProvider;
    /**
     * Supplies the GameShortcutCreator passed as shortcutCreator.
     */
    private final Provider<GameShortcutCreator> resourcesProvider;
    /**
     * Supplies the BalanceInteractor, not a router; the NavigationRouter arrives only through
     * createPresenter.
     */
    private final Provider<BalanceInteractor> routerProvider;
    /**
     * The product list also comes from a provider, so the presenter receives the list chosen
     * through injection rather than one the caller passes.
     */
    private final Provider<List<AggregatorProduct>> productsProvider;
    private final Provider<UserInteractor> userProvider;
    /**
     * Supplies the ErrorHandler, the last presenter argument.
     */
    private final Provider<ErrorHandler> utilsProvider;

    /**
     * Parameters follow the order of the presenter's dependencies with the router left out, rather
     * than the order in which the fields are declared.
     */
    public CasinoByProductPresenterFactory(Provider<AggregatorTypeCategoryResult> aggregatorTypeProvider, Provider<List<AggregatorProduct>> productsProvider, Provider<CasinoFilterDataSource> filterDataProvider, Provider<UserInteractor> userProvider, Provider<CasinoFavouritesInteractor> interactorProvider, Provider<BalanceInteractor> routerProvider, Provider<GameShortcutCreator> resourcesProvider, Provider<FavoriteAnalytics> analyticsProvider, Provider<MainScreenAnalytics> analyticsTrackerProvider, Provider<ErrorHandler> utilsProvider) {
        this.aggregatorTypeProvider = aggregatorTypeProvider;
        this.productsProvider = productsProvider;
        this.filterDataProvider = filterDataProvider;
        this.userProvider = userProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.utilsProvider = utilsProvider;
    }

    public static CasinoByProductPresenterFactory create(Provider<AggregatorTypeCategoryResult> aggregatorTypeProvider, Provider<List<AggregatorProduct>> productsProvider, Provider<CasinoFilterDataSource> filterDataProvider, Provider<UserInteractor> userProvider, Provider<CasinoFavouritesInteractor> interactorProvider, Provider<BalanceInteractor> routerProvider, Provider<GameShortcutCreator> resourcesProvider, Provider<FavoriteAnalytics> analyticsProvider, Provider<MainScreenAnalytics> analyticsTrackerProvider, Provider<ErrorHandler> utilsProvider) {
        return new CasinoByProductPresenterFactory(aggregatorTypeProvider, productsProvider, filterDataProvider, userProvider, interactorProvider, routerProvider, resourcesProvider, analyticsProvider, analyticsTrackerProvider, utilsProvider);
    }

    public static CasinoByProductPresenter newPresenter(AggregatorTypeCategoryResult aggregatorType, List<AggregatorProduct> products, CasinoFilterDataSource filterDataSource, NavigationRouter router, UserInteractor userInteractor, CasinoFavouritesInteractor favouritesInteractor, BalanceInteractor balanceInteractor, GameShortcutCreator shortcutCreator, FavoriteAnalytics favoriteAnalytics, MainScreenAnalytics mainScreenAnalytics, ErrorHandler errorHandler) {
        return new CasinoByProductPresenter(aggregatorType, products, filterDataSource, router, userInteractor, favouritesInteractor, balanceInteractor, shortcutCreator, favoriteAnalytics, mainScreenAnalytics, errorHandler);
    }

    /**
     * Each call builds a new presenter, resolving all ten providers again, so a later presenter
     * may receive a different product list or aggregator type if those providers return new
     * values.
     */
    public CasinoByProductPresenter createPresenter(NavigationRouter router) {
        return newPresenter(this.aggregatorTypeProvider.get(), this.productsProvider.get(), this.filterDataProvider.get(), router, this.userProvider.get(), this.interactorProvider.get(), this.routerProvider.get(), this.resourcesProvider.get(), this.analyticsProvider.get(), this.analyticsTrackerProvider.get(), this.utilsProvider.get());
    }
}
