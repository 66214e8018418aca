/*
 * Assembles BalancePresenter objects from four injected dependencies plus a NavigationRouter that
 * the caller supplies at creation time. The constructor, or its create() wrapper, stores the four
 * providers. createPresenter resolves them and hands everything to newInstance, which calls the
 * presenter constructor in its exact parameter order.
 */
package app.di.balance;

import app.config6.ConfigProvider;
import com.melvorix.onexuser.domain.user.UserInteractor;
import javax.inject.Provider;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.slots.feature.promoGames.presentation.balance.BalancePresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class BalancePresenterFactory {
    private final Provider<UserInteractor> userProvider;
    private final Provider<GamesAnalytics> analyticsProvider;
    /**
     * Despite its name, this supplies the ConfigProvider, which is passed as the third presenter
     * argument.
     */
    private final Provider<ConfigProvider> resourceManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public BalancePresenterFactory(Provider<UserInteractor> daggerProvider, Provider<GamesAnalytics> daggerProvider2, Provider<ConfigProvider> daggerProvider3, Provider<ErrorHandler> daggerProvider4) {
        this.userProvider = daggerProvider;
        this.analyticsProvider = daggerProvider2;
        this.resourceManagerProvider = daggerProvider3;
        this.errorHandlerProvider = daggerProvider4;
    }

    public static BalancePresenterFactory create(Provider<UserInteractor> daggerProvider, Provider<GamesAnalytics> daggerProvider2, Provider<ConfigProvider> daggerProvider3, Provider<ErrorHandler> daggerProvider4) {
        return new BalancePresenterFactory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4);
    }

    public static BalancePresenter newInstance(UserInteractor userInteractor, GamesAnalytics gamesAnalytics, ConfigProvider configProvider, NavigationRouter navigationRouter, ErrorHandler errorHandler) {
        return new BalancePresenter(userInteractor, gamesAnalytics, configProvider, navigationRouter, errorHandler);
    }

    /**
     * The router is taken per call rather than injected, so different calls can pass different
     * routers. It goes fourth, between the ConfigProvider and the ErrorHandler, to match
     * newInstance, and every call constructs a new presenter.
     */
    public BalancePresenter createPresenter(NavigationRouter navigationRouter) {
        return newInstance(this.userProvider.get(), this.analyticsProvider.get(), this.resourceManagerProvider.get(), navigationRouter, this.errorHandlerProvider.get());
    }
}
