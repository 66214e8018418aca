/*
 * Produces MenuRulesPresenter objects from a router and a casino URL data source. The create
 * method stores two providers. The get method draws one value from each provider on every call and
 * forwards them to newInstance, which runs the presenter constructor. Callers that already hold
 * both objects can skip the providers and call newInstance directly.
 */
package com.melvorix.torsaria.features.rules.presenters;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class MenuRulesPresenter_Factory implements Provider {
    private final Provider<OneXRouter> routerProvider;

    private final Provider<CasinoUrlDataSource> casinoUrlSourceProvider;

    public MenuRulesPresenter_Factory(Provider<OneXRouter> routerProvider,
                                      Provider<CasinoUrlDataSource> casinoUrlSourceProvider) {
        this.routerProvider = routerProvider;
        this.casinoUrlSourceProvider = casinoUrlSourceProvider;
    }

    /**
     * The router is passed first, matching the order of the presenter constructor's parameters;
     * each call returns a new presenter.
     */
    @Override
    public MenuRulesPresenter get() {
        return newInstance(routerProvider.get(), casinoUrlSourceProvider.get());
    }

    public static MenuRulesPresenter_Factory create(Provider<OneXRouter> routerProvider,
                                                    Provider<CasinoUrlDataSource> casinoUrlSourceProvider) {
        return new MenuRulesPresenter_Factory(routerProvider, casinoUrlSourceProvider);
    }

    public static MenuRulesPresenter newInstance(OneXRouter router,
                                                 CasinoUrlDataSource casinoUrlSource) {
        return new MenuRulesPresenter(router, casinoUrlSource);
    }
}
