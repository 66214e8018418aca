/*
 * Builds NavigationCashbackPresenter instances. The two Providers are stored at construction and
 * queried on each createPresenter call, while the router is supplied per call. create is a static
 * shortcut for the constructor, and newPresenter builds a presenter from dependencies the caller
 * has already resolved.
 */
package org.melvorix.slots.feature.cashback.presentation;

import app.config6.ConfigProvider;
import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class NavigationCashbackPresenterFactory {
    private final Provider<ConfigProvider> interactorProvider;
    private final Provider<ErrorHandler> utilsProvider;

    public NavigationCashbackPresenterFactory(Provider<ConfigProvider> interactorProvider, Provider<ErrorHandler> utilsProvider) {
        this.interactorProvider = interactorProvider;
        this.utilsProvider = utilsProvider;
    }

    public final NavigationCashbackPresenter createPresenter(NavigationRouter router) {
        // Each call asks both providers again, so whether presenters share a ConfigProvider or an
        // ErrorHandler depends on how those providers are scoped.
        return newPresenter(router, this.interactorProvider.get(), this.utilsProvider.get());
    }

    public static NavigationCashbackPresenterFactory create(Provider<ConfigProvider> interactorProvider, Provider<ErrorHandler> utilsProvider) {
        return new NavigationCashbackPresenterFactory(interactorProvider, utilsProvider);
    }

    public static NavigationCashbackPresenter newPresenter(NavigationRouter router, ConfigProvider interactor, ErrorHandler utils) {
        return new NavigationCashbackPresenter(router, interactor, utils);
    }
}
