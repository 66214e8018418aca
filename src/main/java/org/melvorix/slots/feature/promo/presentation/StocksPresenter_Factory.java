/*
 * Creates StocksPresenter objects, a class from the stocks.promo package, out of five providers
 * plus a router supplied at request time. create and the constructor store the providers. get
 * resolves each provider and passes the values with the router to newInstance, which calls the
 * presenter constructor with six arguments.
 */
package org.melvorix.slots.feature.promo.presentation;

import org.melvorix.slots.stocks.promo.StocksPresenter;

import app.presentation.info.PopupBannersUseCase;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.PromoAnalytics;
import org.melvorix.slots.navigation.BannerNavigator;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class StocksPresenter_Factory {
    private final Provider<BannerNavigator> bannerNavigatorProvider;
    private final Provider<PopupBannersUseCase> popupBannersUseCaseProvider;
    private final Provider<UserInteractor> userInteractorProvider;
    private final Provider<PromoAnalytics> promoAnalyticsProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public StocksPresenter_Factory(Provider<PromoAnalytics> promoAnalyticsProvider, Provider<UserInteractor> userInteractorProvider, Provider<BannerNavigator> bannerNavigatorProvider, Provider<PopupBannersUseCase> popupBannersUseCaseProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.promoAnalyticsProvider = promoAnalyticsProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.bannerNavigatorProvider = bannerNavigatorProvider;
        this.popupBannersUseCaseProvider = popupBannersUseCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * The mapping is positional: p0 is PromoAnalytics, p1 UserInteractor, p2 BannerNavigator, p3
     * PopupBannersUseCase and p4 ErrorHandler, in constructor order.
     */
    public static StocksPresenter_Factory create(Provider<PromoAnalytics> p0, Provider<UserInteractor> p1, Provider<BannerNavigator> p2, Provider<PopupBannersUseCase> p3, Provider<ErrorHandler> p4) {
        return new StocksPresenter_Factory(p0, p1, p2, p3, p4);
    }

    /**
     * The router is the third argument, after UserInteractor and before BannerNavigator, so every
     * later argument sits one place past its provider's constructor position.
     */
    public static StocksPresenter newInstance(PromoAnalytics promoAnalytics, UserInteractor userInteractor, NavigationRouter router, BannerNavigator bannerNavigator, PopupBannersUseCase popupBannersUseCase, ErrorHandler errorHandler) {
        return new StocksPresenter(promoAnalytics, userInteractor, router, bannerNavigator, popupBannersUseCase, errorHandler);
    }

    /**
     * The providers are called left to right, once per call. Nothing is cached here, so the
     * providers' scope decides whether two presenters share an instance.
     */
    public StocksPresenter get(NavigationRouter router) {
        return newInstance(promoAnalyticsProvider.get(), userInteractorProvider.get(), router, bannerNavigatorProvider.get(), popupBannersUseCaseProvider.get(), errorHandlerProvider.get());
    }
}
