/*
 * Supplies TestSectionPresenter instances through javax.inject. Each get() resolves its two
 * providers and passes their values, in order, to the presenter constructor.
 */
package org.melvorix.games.test;

import javax.inject.Provider;

import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class TestSectionPresenter_Factory implements Provider<TestSectionPresenter> {
    private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;
    private final Provider<OneXRouter> oneXRouterProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public TestSectionPresenter_Factory(Provider<TestPrefsRepository> testPrefsRepositoryProvider, Provider<OneXRouter> oneXRouterProvider) {
        this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
        this.oneXRouterProvider = oneXRouterProvider;
    }

    public static TestSectionPresenter_Factory create(Provider<TestPrefsRepository> testPrefsRepositoryProvider,
                                               Provider<OneXRouter> oneXRouterProvider) {
        return new TestSectionPresenter_Factory(testPrefsRepositoryProvider, oneXRouterProvider);
    }

    public static TestSectionPresenter newTestSectionPresenter(TestPrefsRepository testPrefsRepository, OneXRouter oneXRouter) {
        return new TestSectionPresenter(testPrefsRepository, oneXRouter);
    }

    @Override
    public TestSectionPresenter get() {
        // Resolves the repository provider before the router provider, then builds a new
        // presenter. No instance is cached between calls.
        return newTestSectionPresenter(testPrefsRepositoryProvider.get(), oneXRouterProvider.get());
    }
}
