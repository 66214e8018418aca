/*
 * Builds the FilterHistoryInteractor from its repository, the user manager and the currency
 * manager. get() resolves the three providers in that order, and newInstance calls the
 * constructor.
 */
package org.melvorix.slots.account.transactionhistory.filter;

import com.melvorix.onexuser.domain.UserCurrencyManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class FilterHistoryInteractor_Factory implements Provider {
  private final Provider<FilterHistoryRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCurrencyManager> currencyManagerProvider;

  /**
   * Holds providers rather than values, so each get() receives fresh or shared dependencies as the
   * providers decide.
   */
  public FilterHistoryInteractor_Factory(Provider<FilterHistoryRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCurrencyManager> currencyManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
  }

  @Override
  public FilterHistoryInteractor get() {
    // Every call builds a new interactor, and nothing is cached in this factory.
    return newInstance(repositoryProvider.get(), userManagerProvider.get(), currencyManagerProvider.get());
  }

  public static FilterHistoryInteractor_Factory create(
      Provider<FilterHistoryRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCurrencyManager> currencyManagerProvider) {
    return new FilterHistoryInteractor_Factory(repositoryProvider, userManagerProvider, currencyManagerProvider);
  }

  public static FilterHistoryInteractor newInstance(FilterHistoryRepository repository,
      UserManager userManager, UserCurrencyManager currencyManager) {
    return new FilterHistoryInteractor(repository, userManager, currencyManager);
  }
}
