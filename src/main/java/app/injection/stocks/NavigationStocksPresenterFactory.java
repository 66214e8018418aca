/*
 * Builds NavigationStocksPresenter objects from five graph providers and one NavigationRouter
 * supplied on each call. The providers are stored at construction and resolved only in
 * createPresenter. createPresenter hands the values to newPresenter, the only place that calls the
 * presenter constructor.
 */
package app.injection.stocks;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.PromoAnalytics;
import org.melvorix.slots.presentation.promotions.NavigationStocksPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.balance.BalanceInteractor;

import app.config6.ConfigProvider;

public final class NavigationStocksPresenterFactory {
    /**
     * Field order follows the presenter's arguments, except that the router is inserted fourth,
     * after analyticsInteractor. So stocksRepository is the fourth field but the fifth argument,
     * and resourceManager is the fifth field but the sixth argument.
     */
    private final Provider<BalanceInteractor> appSettings;
    private final Provider<UserInteractor> userManager;
    private final Provider<PromoAnalytics> analyticsInteractor;
    private final Provider<ConfigProvider> stocksRepository;
    private final Provider<ErrorHandler> resourceManager;

    public NavigationStocksPresenterFactory(Provider<BalanceInteractor> appSettings, Provider<UserInteractor> userManager, Provider<PromoAnalytics> analyticsInteractor, Provider<ConfigProvider> stocksRepository, Provider<ErrorHandler> resourceManager) {
        this.appSettings = appSettings;
        this.userManager = userManager;
        this.analyticsInteractor = analyticsInteractor;
        this.stocksRepository = stocksRepository;
        this.resourceManager = resourceManager;
    }

    /**
     * Takes the same providers, in the same order, as the constructor.
     */
    public static NavigationStocksPresenterFactory create(Provider<BalanceInteractor> appSettings, Provider<UserInteractor> userManager, Provider<PromoAnalytics> analyticsInteractor, Provider<ConfigProvider> stocksRepository, Provider<ErrorHandler> resourceManager) {
        return new NavigationStocksPresenterFactory(appSettings, userManager, analyticsInteractor, stocksRepository, resourceManager);
    }

    public static NavigationStocksPresenter newPresenter(BalanceInteractor appSettings, UserInteractor userManager, PromoAnalytics analyticsInteractor, NavigationRouter router, ConfigProvider stocksRepository, ErrorHandler resourceManager) {
        return new NavigationStocksPresenter(appSettings, userManager, analyticsInteractor, router, stocksRepository, resourceManager);
    }

    /**
     * Resolves the five providers afresh on each call and returns a new presenter. They are
     * resolved in this order: appSettings, userManager, analyticsInteractor, stocksRepository,
     * resourceManager.
     */
    public NavigationStocksPresenter createPresenter(NavigationRouter router) {
        return newPresenter(appSettings.get(), userManager.get(), analyticsInteractor.get(), router, stocksRepository.get(), resourceManager.get());
    }
}
