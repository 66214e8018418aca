package app.presentation.bonus;

import app.balance.BalanceInteractor;

import app.di.jackpot2.JackpotRepository;

import app.utils.NetworkConnectionUtil;

import com.melvorix.torsaria.features.dalvoto.presenters.BoughtBonusGamesPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;

import gv.a_2;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import zs.GameType;

/**
 * Holds a supplier for every presenter dependency except the router, which the caller passes, so
 * one factory can build presenters for different routers.
 */
public final class BoughtBonusGamesPresenterFactory {
    private final a_2<GameType> appSettingsProvider;
    private final a_2<JackpotRepository> errorProvider;
    private final a_2<ErrorHandler> resourceProvider;
    private final a_2<NetworkConnectionUtil> serviceProvider;
    private final a_2<BalanceInteractor> statisticsProvider;
    private final a_2<UserManager> userManagerProvider;

    public BoughtBonusGamesPresenterFactory(a_2<NetworkConnectionUtil> serviceProvider, a_2<UserManager> userManagerProvider, a_2<BalanceInteractor> statisticsProvider, a_2<JackpotRepository> errorProvider, a_2<GameType> appSettingsProvider, a_2<ErrorHandler> resourceProvider) {
        this.serviceProvider = serviceProvider;
        this.userManagerProvider = userManagerProvider;
        this.statisticsProvider = statisticsProvider;
        this.errorProvider = errorProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.resourceProvider = resourceProvider;
    }

    public static BoughtBonusGamesPresenterFactory create(a_2<NetworkConnectionUtil> serviceProvider, a_2<UserManager> userManagerProvider, a_2<BalanceInteractor> statisticsProvider, a_2<JackpotRepository> errorProvider, a_2<GameType> appSettingsProvider, a_2<ErrorHandler> resourceProvider) {
        return new BoughtBonusGamesPresenterFactory(serviceProvider, userManagerProvider, statisticsProvider, errorProvider, appSettingsProvider, resourceProvider);
    }

    /**
     * Parameter names do not follow their types; match arguments by type. The presenter takes
     * router, connection util, user manager, balance, jackpot repository, game type, error
     * handler.
     */
    public static BoughtBonusGamesPresenter newPresenter(NavigationRouter routerProvider, NetworkConnectionUtil serviceProvider, UserManager statisticsProvider, BalanceInteractor errorProvider, JackpotRepository resourceProvider, GameType appSettingsProvider, ErrorHandler errorHandler) {
        return new BoughtBonusGamesPresenter(routerProvider, serviceProvider, statisticsProvider, errorProvider, resourceProvider, appSettingsProvider, errorHandler);
    }

    public BoughtBonusGamesPresenter createPresenter(NavigationRouter router) {
        // Every supplier is queried on each call, so nothing is reused from an earlier presenter
        // unless a supplier returns the same instance.
        return newPresenter(router, this.serviceProvider.get(), this.userManagerProvider.get(), this.statisticsProvider.get(), this.errorProvider.get(), this.appSettingsProvider.get(), this.resourceProvider.get());
    }
}
