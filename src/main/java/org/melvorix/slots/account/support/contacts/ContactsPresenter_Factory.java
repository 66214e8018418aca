/*
 * Creates the contacts presenter from a TestPrefsRepository, a RulesInteractor and a OneXRouter.
 * get() resolves one value from each provider, in that order, and passes them through newInstance
 * to the presenter's constructor.
 */
package org.melvorix.slots.account.support.contacts;

import com.melvorix.onexnews.rules.RulesInteractor;

import javax.inject.Provider;

import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class ContactsPresenter_Factory implements Provider {
  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private final Provider<RulesInteractor> rulesInteractorProvider;

  private final Provider<OneXRouter> routerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency.
   */
  public ContactsPresenter_Factory(Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<RulesInteractor> rulesInteractorProvider, Provider<OneXRouter> routerProvider) {
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.rulesInteractorProvider = rulesInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ContactsPresenter get() {
    // Each call asks every provider again and returns a new ContactsPresenter. Whether the three
    // dependencies are shared between calls depends on the providers passed in.
    return newInstance(testPrefsRepositoryProvider.get(), rulesInteractorProvider.get(), routerProvider.get());
  }

  public static ContactsPresenter_Factory create(
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<RulesInteractor> rulesInteractorProvider, Provider<OneXRouter> routerProvider) {
    return new ContactsPresenter_Factory(testPrefsRepositoryProvider, rulesInteractorProvider, routerProvider);
  }

  public static ContactsPresenter newInstance(TestPrefsRepository testPrefsRepository,
      RulesInteractor rulesInteractor, OneXRouter router) {
    return new ContactsPresenter(testPrefsRepository, rulesInteractor, router);
  }
}
