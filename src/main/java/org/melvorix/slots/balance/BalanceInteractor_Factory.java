/*
 * Builds BalanceInteractor instances for javax.inject wiring: the factory holds a UserManager
 * provider, and each get() asks it for a UserManager and passes it to newInstance, which calls the
 * constructor.
 */
package org.melvorix.slots.balance;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class BalanceInteractor_Factory implements Provider {
  private final Provider<UserManager> userManagerProvider;

  public BalanceInteractor_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BalanceInteractor get() {
    // Nothing is cached here, so each call constructs a new BalanceInteractor.
    return newInstance(userManagerProvider.get());
  }

  public static BalanceInteractor_Factory create(Provider<UserManager> userManagerProvider) {
    return new BalanceInteractor_Factory(userManagerProvider);
  }

  public static BalanceInteractor newInstance(UserManager userManager) {
    return new BalanceInteractor(userManager);
  }
}
