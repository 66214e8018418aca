/*
 * Creates a GamesNavigationPresenter by combining three provided dependencies with a
 * NavigationRouter that the caller supplies at creation time. The supplied router sits second in
 * the constructor, between the RouterApi and the PaymentRouter, so provider values and the call
 * argument are interleaved.
 */
package app.games.di;

import com.melvorix.torsaria.features.GamesNavigationPresenter;

import app.payment.router.PaymentRouter;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class GamesNavigationPresenterFactory {
    private final Provider<RouterApi> routerProvider;
    /**
     * Supplies the PaymentRouter that becomes the presenter's third constructor argument.
     */
    private final Provider<PaymentRouter> prefsProvider;
    private final Provider<ErrorHandler> utilsProvider;

    public GamesNavigationPresenterFactory(Provider<RouterApi> routerProvider, Provider<PaymentRouter> prefsProvider, Provider<ErrorHandler> utilsProvider) {
        this.routerProvider = routerProvider;
        this.prefsProvider = prefsProvider;
        this.utilsProvider = utilsProvider;
    }

    public static GamesNavigationPresenterFactory create(Provider<RouterApi> routerProvider, Provider<PaymentRouter> prefsProvider, Provider<ErrorHandler> utilsProvider) {
        return new GamesNavigationPresenterFactory(routerProvider, prefsProvider, utilsProvider);
    }

    public static GamesNavigationPresenter newInstance(RouterApi routerPresenter, NavigationRouter router, PaymentRouter paymentRouter, ErrorHandler errorHandler) {
        return new GamesNavigationPresenter(routerPresenter, router, paymentRouter, errorHandler);
    }

    public GamesNavigationPresenter createPresenter(NavigationRouter navigationRouter) {
        // Each call reads all three providers again and builds a new presenter; this factory
        // caches nothing.
        return newInstance(routerProvider.get(), navigationRouter, prefsProvider.get(), utilsProvider.get());
    }
}
