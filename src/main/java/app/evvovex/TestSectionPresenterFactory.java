/*
 * Builds a TestSectionPresenter from a preferences repository and an error handler taken from
 * providers, plus a NavigationRouter that the caller passes to createPresenter. Because the router
 * is not injected, it can differ from one call to the next.
 */
package app.evvovex;

import javax.inject.Provider;

import app.prefs.TestPrefsRepository;

import org.melvorix.slots.feature.testGames.TestSectionPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class TestSectionPresenterFactory {

    private final Provider<TestPrefsRepository> interactorProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public TestSectionPresenterFactory(Provider<TestPrefsRepository> interactorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.interactorProvider = interactorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static TestSectionPresenterFactory create(Provider<TestPrefsRepository> interactorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new TestSectionPresenterFactory(interactorProvider, errorHandlerProvider);
    }

    public static TestSectionPresenter newInstance(TestPrefsRepository testPrefsRepository, NavigationRouter router, ErrorHandler errorHandler) {
        return new TestSectionPresenter(testPrefsRepository, router, errorHandler);
    }

    /**
     * Each call queries both providers again and returns a new presenter, passing repository,
     * router and error handler in newInstance's order.
     */
    public TestSectionPresenter createPresenter(NavigationRouter router) {
        return newInstance(interactorProvider.get(), router, errorHandlerProvider.get());
    }
}
