/*
 * Builds LotteryPresenter instances from six injected Providers plus a NavigationRouter passed in
 * at call time. The constructor and create only store the Providers, and nothing is resolved until
 * get runs. get asks each Provider for a value once per call and passes the results, with the
 * router in fourth place, to newLotteryPresenter. newLotteryPresenter is the one place that calls
 * the LotteryPresenter constructor, so its argument order must match that constructor exactly.
 */
package org.melvorix.slots.feature.lottery.presentation;


import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.PromoAnalytics;
import org.melvorix.slots.navigation.BannerNavigator;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.banners.interactor.BannersInteractor;
import app.config6.ConfigProvider;

public final class LotteryPresenterFactory {
    private final Provider<BannersInteractor> lotteryInteractorProvider;

    private final Provider<PromoAnalytics> analyticsInteractorProvider;

    private final Provider<UserInteractor> userManagerProvider;

    private final Provider<BannerNavigator> navigatorProvider;

    /**
     * domainProvider supplies the ConfigProvider and utilsProvider the ErrorHandler; each field is
     * named differently from the type it yields.
     */
    private final Provider<ConfigProvider> domainProvider;

    private final Provider<ErrorHandler> utilsProvider;

    public LotteryPresenterFactory(Provider<BannersInteractor> lotteryInteractorProvider , Provider<PromoAnalytics> analyticsInteractorProvider , Provider<UserInteractor> userManagerProvider , Provider<BannerNavigator> navigatorProvider , Provider<ConfigProvider> domainProvider , Provider<ErrorHandler> utilsProvider ) { 
        this.lotteryInteractorProvider = lotteryInteractorProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.userManagerProvider = userManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.domainProvider = domainProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * Static entry point that does the same as the constructor, letting callers build the factory
     * without new.
     */
    public static LotteryPresenterFactory create(Provider<BannersInteractor> lotteryInteractorProvider , Provider<PromoAnalytics> analyticsInteractorProvider , Provider<UserInteractor> userManagerProvider , Provider<BannerNavigator> navigatorProvider , Provider<ConfigProvider> domainProvider , Provider<ErrorHandler> utilsProvider ) {  
        return new LotteryPresenterFactory(lotteryInteractorProvider,analyticsInteractorProvider,userManagerProvider,navigatorProvider,domainProvider,utilsProvider);
    }

    public static LotteryPresenter newLotteryPresenter(BannersInteractor lotteryInteractor, PromoAnalytics analyticsInteractor, UserInteractor userManager, NavigationRouter router, BannerNavigator navigator, ConfigProvider domain, ErrorHandler utils) {  
        return new LotteryPresenter(lotteryInteractor, analyticsInteractor, userManager, router, navigator, domain, utils);
    }

    /**
     * The router is not kept in a field, so each call may use a different router. The other six
     * dependencies come from their Providers at the moment of the call, and how those Providers
     * are scoped decides whether two presenters share an instance.
     */
    public LotteryPresenter get(NavigationRouter router) {  
        return newLotteryPresenter(lotteryInteractorProvider.get(), analyticsInteractorProvider.get(), userManagerProvider.get(), router, navigatorProvider.get(), domainProvider.get(), utilsProvider.get());
    }
}
