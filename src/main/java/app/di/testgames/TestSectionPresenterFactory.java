package app.di.testgames;

import app.prefs.TestPrefsRepository;

import providers.DaggerProvider;

import org.melvorix.slots.feature.testGames.TestSectionPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Holds two providers. The NavigationRouter comes from the caller, so this class does not
 * implement Factory and has no get().
 */
public final class TestSectionPresenterFactory {

    private final DaggerProvider<TestPrefsRepository> gamesRepository;
    private final DaggerProvider<ErrorHandler> resourceManager;

    public TestSectionPresenterFactory(DaggerProvider<TestPrefsRepository> gamesRepository,
                                       DaggerProvider<ErrorHandler> resourceManager) {
        this.gamesRepository = gamesRepository;
        this.resourceManager = resourceManager;
    }

    public static TestSectionPresenterFactory create(DaggerProvider<TestPrefsRepository> gamesRepository,
                                                     DaggerProvider<ErrorHandler> resourceManager) {
        return new TestSectionPresenterFactory(gamesRepository, resourceManager);
    }

    /**
     * navigationRouter sits between the repository and the ErrorHandler, matching the
     * TestSectionPresenter constructor.
     */
    public static TestSectionPresenter newInstance(TestPrefsRepository gamesRepository,
                                                   NavigationRouter navigationRouter,
                                                   ErrorHandler resourceManager) {
        return new TestSectionPresenter(gamesRepository, navigationRouter, resourceManager);
    }

    /**
     * Both providers are resolved on each call. The router is passed through and not kept.
     */
    public TestSectionPresenter createPresenter(NavigationRouter navigationRouter) {
        return newInstance(gamesRepository.get(), navigationRouter, resourceManager.get());
    }
}
