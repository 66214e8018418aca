/*
 * Builds CashbackPresenter instances in which the navigation router is supplied on each call and
 * the other four dependencies come from stored providers. It implements no provider interface and
 * has no get; callers obtain a presenter through createPresenter(router). newPresenter builds
 * directly from ready values in constructor order.
 */
package cashback.factory;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.cashback.slots.presentation.presenter.CashbackPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class CashbackPresenterFactory {
    private final Provider<UserInteractor> userProvider;
    /**
     * Yields the CashbackInteractor, which is passed second.
     */
    private final Provider<cashback4.CashbackInteractor> balanceProvider;
    private final Provider<org.melvorix.slots.feature.analytics.domain.FirebaseEvents> analyticsProvider;
    /**
     * Yields the ErrorHandler despite its name. The router itself is never provided; it is passed
     * to createPresenter.
     */
    private final Provider<ErrorHandler> routerProvider;

    public CashbackPresenterFactory(
            Provider<UserInteractor> userProvider,
            Provider<cashback4.CashbackInteractor> balanceProvider,
            Provider<org.melvorix.slots.feature.analytics.domain.FirebaseEvents> analyticsProvider,
            Provider<ErrorHandler> routerProvider) {
        this.userProvider = userProvider;
        this.balanceProvider = balanceProvider;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
    }

    public static CashbackPresenterFactory create(
            Provider<UserInteractor> userProvider,
            Provider<cashback4.CashbackInteractor> balanceProvider,
            Provider<org.melvorix.slots.feature.analytics.domain.FirebaseEvents> analyticsProvider,
            Provider<ErrorHandler> routerProvider) {
        return new CashbackPresenterFactory(userProvider, balanceProvider, analyticsProvider, routerProvider);
    }

    public static CashbackPresenter newPresenter(
            UserInteractor userInteractor,
            cashback4.CashbackInteractor cashbackInteractor,
            org.melvorix.slots.feature.analytics.domain.FirebaseEvents firebaseEvents,
            NavigationRouter router,
            ErrorHandler errorHandler) {
        // The order is user, cashback, events, router, error handler, so the router sits fourth,
        // between provided values.
        return new CashbackPresenter(
            userInteractor,
            cashbackInteractor,
            firebaseEvents,
            router,
            errorHandler);
    }

    public CashbackPresenter createPresenter(NavigationRouter router) {
        // Each call queries all four providers again, left to right, and slots the caller's router
        // fourth. A null router is passed through unchecked.
        return newPresenter(
                userProvider.get(),
                balanceProvider.get(),
                analyticsProvider.get(),
                router,
                routerProvider.get());
    }
}
