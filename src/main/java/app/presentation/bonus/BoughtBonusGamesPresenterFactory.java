package app.presentation.bonus;

import app.balance.BalanceInteractor;

import app.di.jackpot2.JackpotRepository;

import app.utils.NetworkConnectionUtil;

import com.melvorix.torsaria.features.dalvoto.presenters.BoughtBonusGamesPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Holds a supplier for every presenter dependency except the router, which the caller passes, so
 * one factory can build presenters for different routers.
 */
public final class BoughtBonusGamesPresenterFactory {
    private final Provider<TorsaRiaType> appSettingsProvider;
    private final Provider<JackpotRepository> errorProvider;
    private final Provider<ErrorHandler> resourceProvider;
    private final Provider<NetworkConnectionUtil> serviceProvider;
    private final Provider<BalanceInteractor> statisticsProvider;
    private final Provider<UserManager> userManagerProvider;

    public BoughtBonusGamesPresenterFactory(Provider<NetworkConnectionUtil> serviceProvider, Provider<UserManager> userManagerProvider, Provider<BalanceInteractor> statisticsProvider, Provider<JackpotRepository> errorProvider, Provider<TorsaRiaType> appSettingsProvider, Provider<ErrorHandler> resourceProvider) {
        this.serviceProvider = serviceProvider;
        this.userManagerProvider = userManagerProvider;
        this.statisticsProvider = statisticsProvider;
        this.errorProvider = errorProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.resourceProvider = resourceProvider;
    }

    public static BoughtBonusGamesPresenterFactory create(Provider<NetworkConnectionUtil> serviceProvider, Provider<UserManager> userManagerProvider, Provider<BalanceInteractor> statisticsProvider, Provider<JackpotRepository> errorProvider, Provider<TorsaRiaType> appSettingsProvider, Provider<ErrorHandler> resourceProvider) {
        return new BoughtBonusGamesPresenterFactory(serviceProvider, userManagerProvider, statisticsProvider, errorProvider, appSettingsProvider, resourceProvider);
    }

    /**
     * Parameter names do not follow their types; match arguments by type. The presenter takes
     * router, connection util, user manager, balance, jackpot repository, game type, error
     * handler.
     */
    public static BoughtBonusGamesPresenter newPresenter(NavigationRouter routerProvider, NetworkConnectionUtil serviceProvider, UserManager statisticsProvider, BalanceInteractor errorProvider, JackpotRepository resourceProvider, TorsaRiaType appSettingsProvider, ErrorHandler errorHandler) {
        return new BoughtBonusGamesPresenter(routerProvider, serviceProvider, statisticsProvider, errorProvider, resourceProvider, appSettingsProvider, errorHandler);
    }

    public BoughtBonusGamesPresenter createPresenter(NavigationRouter router) {
        // Every supplier is queried on each call, so nothing is reused from an earlier presenter
        // unless a supplier returns the same instance.
        return newPresenter(router, this.serviceProvider.get(), this.userManagerProvider.get(), this.statisticsProvider.get(), this.errorProvider.get(), this.appSettingsProvider.get(), this.resourceProvider.get());
    }
}
