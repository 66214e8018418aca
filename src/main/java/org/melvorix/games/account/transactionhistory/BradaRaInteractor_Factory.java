/*
 * Builds BradaRaInteractor objects from three providers: repository, user manager and currency
 * manager. The constructor and create only store them. Each get() resolves the three in that order
 * and passes the values to newInstance, which forwards them unchanged to the interactor
 * constructor.
 */
package org.melvorix.games.account.transactionhistory;

import com.melvorix.onexuser.domain.UserCurrencyManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class BradaRaInteractor_Factory implements Provider<BradaRaInteractor> {
  private final Provider<BradaRaRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCurrencyManager> currencyManagerProvider;

  public BradaRaInteractor_Factory(Provider<BradaRaRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCurrencyManager> currencyManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
  }

  @Override
  public BradaRaInteractor get() {
    // The providers are called left to right. A failure in the repository provider stops the call
    // before the user manager or currency manager is requested.
    return newInstance(repositoryProvider.get(), userManagerProvider.get(),
        currencyManagerProvider.get());
  }

  public static BradaRaInteractor_Factory create(
      Provider<BradaRaRepository> repositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCurrencyManager> currencyManagerProvider) {
    return new BradaRaInteractor_Factory(repositoryProvider, userManagerProvider,
        currencyManagerProvider);
  }

  /**
   * The arguments are passed through in the same order they arrive, so this method and the
   * interactor constructor share one parameter order.
   */
  public static BradaRaInteractor newInstance(BradaRaRepository repository,
      UserManager userManager, UserCurrencyManager currencyManager) {
    return new BradaRaInteractor(repository, userManager, currencyManager);
  }
}
