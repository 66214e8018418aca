/*
 * Creates TestSectionPresenter objects in two stages. The constructor or create stores providers
 * for TestPrefsRepository and ErrorHandler, and createPresenter takes a NavigationRouter from the
 * caller when it is called. There is no get method, because the router has to come from the
 * caller.
 */
package app.di.testgames;

import app.prefs.TestPrefsRepository;

import javax.inject.Provider;

import org.melvorix.slots.feature.testGames.TestSectionPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class TestSectionPresenterFactory {

    private final Provider<TestPrefsRepository> gamesRepository;
    private final Provider<ErrorHandler> resourceManager;

    public TestSectionPresenterFactory(Provider<TestPrefsRepository> gamesRepository,
                                       Provider<ErrorHandler> resourceManager) {
        this.gamesRepository = gamesRepository;
        this.resourceManager = resourceManager;
    }

    public static TestSectionPresenterFactory create(Provider<TestPrefsRepository> gamesRepository,
                                                     Provider<ErrorHandler> resourceManager) {
        return new TestSectionPresenterFactory(gamesRepository, resourceManager);
    }

    /**
     * The router sits between the two provided values, so the presenter receives
     * TestPrefsRepository, NavigationRouter and ErrorHandler in that order.
     */
    public static TestSectionPresenter newInstance(TestPrefsRepository gamesRepository,
                                                   NavigationRouter navigationRouter,
                                                   ErrorHandler resourceManager) {
        return new TestSectionPresenter(gamesRepository, navigationRouter, resourceManager);
    }

    public TestSectionPresenter createPresenter(NavigationRouter navigationRouter) {
        // Both providers are queried on every call. navigationRouter is passed through unchecked,
        // so a null reaches the presenter constructor as is.
        return newInstance(gamesRepository.get(), navigationRouter, resourceManager.get());
    }
}
