/*
 * Supplies TorsaRiaFilterPresenter objects. It keeps providers for the filter interactor, the
 * navigation router and the error handler, and each get() reads all three and builds a new
 * presenter through newInstance.
 */
package com.drarorix.gamesui.features.games.presenters;

import app.di.factory.TorsaRiaFilterInteractor;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class TorsaRiaFilterPresenter_Factory implements Provider {
    private final Provider<TorsaRiaFilterInteractor> filterInteractorProvider;
    private final Provider<NavigationRouter> routerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Fields, parameters, newInstance and the presenter constructor all use the same order here.
     */
    public TorsaRiaFilterPresenter_Factory(Provider<TorsaRiaFilterInteractor> filterInteractorProvider, Provider<NavigationRouter> routerProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.filterInteractorProvider = filterInteractorProvider;
        this.routerProvider = routerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static TorsaRiaFilterPresenter_Factory create(Provider<TorsaRiaFilterInteractor> filterInteractorProvider, Provider<NavigationRouter> routerProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new TorsaRiaFilterPresenter_Factory(filterInteractorProvider, routerProvider, errorHandlerProvider);
    }

    /**
     * Builds the presenter directly for callers that already hold the three values, without
     * consulting any provider.
     */
    public static TorsaRiaFilterPresenter newInstance(TorsaRiaFilterInteractor filterInteractor, NavigationRouter router, ErrorHandler errorHandler) {
        return new TorsaRiaFilterPresenter(filterInteractor, router, errorHandler);
    }

    @Override
    public TorsaRiaFilterPresenter get() {
        // Each presenter built costs exactly one get() call on each of the three providers.
        return newInstance(this.filterInteractorProvider.get(), this.routerProvider.get(), this.errorHandlerProvider.get());
    }
}
