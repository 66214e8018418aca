package app.gamesnavigation.di;

import javax.inject.Provider;

import app.payment.router.PaymentRouter;

import com.melvorix.torsaria.features.GamesNavigationPresenter;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Holds the providers of GamesNavigationPresenter's dependencies; the NavigationRouter is passed
 * per call and sits second in the constructor call, as the presenter declares it.
 */
public final class GamesNavigationPresenter_Factory {
    private final Provider<RouterApi> appScreensProvider;
    private final Provider<PaymentRouter> paymentRouterProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public GamesNavigationPresenter_Factory(Provider<RouterApi> appScreensProvider, Provider<PaymentRouter> paymentRouterProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.appScreensProvider = appScreensProvider;
        this.paymentRouterProvider = paymentRouterProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static GamesNavigationPresenter_Factory create(Provider<RouterApi> appScreensProvider, Provider<PaymentRouter> paymentRouterProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new GamesNavigationPresenter_Factory(appScreensProvider, paymentRouterProvider, errorHandlerProvider);
    }

    public static GamesNavigationPresenter newInstance(RouterApi appScreensProvider, NavigationRouter router, PaymentRouter paymentRouter, ErrorHandler errorHandler) {
        return new GamesNavigationPresenter(appScreensProvider, router, paymentRouter, errorHandler);
    }

    /**
     * Resolves the providers on every call and returns a new presenter for the given router.
     */
    public GamesNavigationPresenter createPresenter(NavigationRouter router) {
        return newInstance(appScreensProvider.get(), router, paymentRouterProvider.get(), errorHandlerProvider.get());
    }
}
