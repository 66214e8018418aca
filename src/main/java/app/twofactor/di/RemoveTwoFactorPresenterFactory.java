/*
 * Creates a RemoveTwoFactorPresenter from a provided TwoFactorInteractor and ErrorHandler, plus a
 * NavigationRouter given on each call.
 */
package app.twofactor.di;

import app.twofactor.auth.TwoFactorInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.RemoveTwoFactorPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class RemoveTwoFactorPresenterFactory {
    private final Provider<TwoFactorInteractor> repositoryProvider;
    private final Provider<ErrorHandler> utilsProvider;

    public RemoveTwoFactorPresenterFactory(Provider<TwoFactorInteractor> repositoryProvider, Provider<ErrorHandler> utilsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.utilsProvider = utilsProvider;
    }

    public static RemoveTwoFactorPresenterFactory create(Provider<TwoFactorInteractor> repositoryProvider, Provider<ErrorHandler> utilsProvider) {
        return new RemoveTwoFactorPresenterFactory(repositoryProvider, utilsProvider);
    }

    /**
     * The router goes in the middle, between the interactor and the error handler, in the order
     * the presenter constructor takes them.
     */
    public static RemoveTwoFactorPresenter newInstance(TwoFactorInteractor api, NavigationRouter router, ErrorHandler error) {
        return new RemoveTwoFactorPresenter(api, router, error);
    }

    public RemoveTwoFactorPresenter createPresenter(NavigationRouter router) {
        // Each call reads both providers again and builds a fresh presenter; the router is used
        // only for that presenter and is not kept in the factory.
        return newInstance(repositoryProvider.get(), router, utilsProvider.get());
    }
}
