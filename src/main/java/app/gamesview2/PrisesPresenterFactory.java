/*
 * Builds a PrisesPresenter from an injected RulesWithBalanceRepository and ErrorHandler, plus a
 * NavigationRouter passed to createPresenter, so the router can vary per call.
 */
package app.gamesview2;

import app.di.history2.RulesWithBalanceRepository;

import javax.inject.Provider;

import org.melvorix.slots.feature.prises.presentation.PrisesPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class PrisesPresenterFactory {

    private final Provider<RulesWithBalanceRepository> interactorProvider;
    /**
     * Despite its name, routerProvider supplies the ErrorHandler; the router comes only through
     * createPresenter.
     */
    private final Provider<ErrorHandler> routerProvider;

    public PrisesPresenterFactory(Provider<RulesWithBalanceRepository> interactorProvider, Provider<ErrorHandler> routerProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
    }

    public static PrisesPresenterFactory create(Provider<RulesWithBalanceRepository> interactorProvider, Provider<ErrorHandler> routerProvider) {
        return new PrisesPresenterFactory(interactorProvider, routerProvider);
    }

    public static PrisesPresenter newInstance(RulesWithBalanceRepository rulesWithBalanceRepository, NavigationRouter router, ErrorHandler errorHandler) {
        return new PrisesPresenter(rulesWithBalanceRepository, router, errorHandler);
    }

    public PrisesPresenter createPresenter(NavigationRouter router) {
        // Both providers are queried anew on each call, and the value from routerProvider fills
        // the third, error-handler slot of newInstance.
        return newInstance(interactorProvider.get(), router, routerProvider.get());
    }

}
