package org.melvorix.slots.test;

import org.melvorix.ui_common.router.OneXRouter;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;

import javax.inject.Provider;

/**
 * Builds a TestSectionPresenter from the test settings and the router on every get().
 */
public final class TestSectionPresenter_Factory implements Provider<TestSectionPresenter> {
  private final Provider<TestPrefsRepository> testRepositoryProvider;

  private final Provider<OneXRouter> routerProvider;

  public TestSectionPresenter_Factory(Provider<TestPrefsRepository> testRepositoryProvider, Provider<OneXRouter> routerProvider) {
    this.testRepositoryProvider = testRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TestSectionPresenter get() {
    return newInstance(testRepositoryProvider.get(), routerProvider.get());
  }

  public static TestSectionPresenter_Factory create(Provider<TestPrefsRepository> testRepositoryProvider, Provider<OneXRouter> routerProvider) {
    return new TestSectionPresenter_Factory(testRepositoryProvider, routerProvider);
  }

  public static TestSectionPresenter newInstance(TestPrefsRepository testRepository, OneXRouter router) {
    return new TestSectionPresenter(testRepository, router);
  }
}
