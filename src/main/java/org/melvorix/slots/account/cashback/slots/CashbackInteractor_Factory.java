/*
 * Builds CashbackInteractor objects from a cashback repository provider and a user manager
 * provider. get() resolves both, repository first, and passes them to newInstance(), which calls
 * the constructor. create() is a static equivalent of the constructor.
 */
package org.melvorix.slots.account.cashback.slots;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.account.cashback.slots.repository.CashbackRepository;

public final class CashbackInteractor_Factory implements Provider<CashbackInteractor> {
  private final Provider<CashbackRepository> cashbackRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public CashbackInteractor_Factory(Provider<CashbackRepository> cashbackRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.cashbackRepositoryProvider = cashbackRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CashbackInteractor get() {
    return newInstance(cashbackRepositoryProvider.get(), userManagerProvider.get());
  }

  public static CashbackInteractor_Factory create(
      Provider<CashbackRepository> cashbackRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new CashbackInteractor_Factory(cashbackRepositoryProvider, userManagerProvider);
  }

  public static CashbackInteractor newInstance(CashbackRepository cashbackRepository,
      UserManager userManager) {
    return new CashbackInteractor(cashbackRepository, userManager);
  }
}
