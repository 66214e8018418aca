/*
 * Creates TwoFactorInteractor objects, the type consumed by the add and remove two-factor
 * presenter factories in this package. It stores providers for the two-factor repository, the SMS
 * repository and the user manager. get resolves them in that order and passes them to newInstance,
 * which calls the interactor constructor. Each get call builds a new interactor, so presenters
 * receive separate interactors unless whatever binds this provider caches the result.
 */
package org.melvorix.slots.authentication.twofactor.presenters;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.SmsRepository;
import com.melvorix.onexuser.domain.repositories.TwoFactorRepository;

import javax.inject.Provider;

public final class TwoFactorInteractor_Factory implements
    Provider<TwoFactorInteractor> {
  private final Provider<TwoFactorRepository> twoFactorRepositoryProvider;

  private final Provider<SmsRepository> smsRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public TwoFactorInteractor_Factory(Provider<TwoFactorRepository> twoFactorRepositoryProvider,
      Provider<SmsRepository> smsRepositoryProvider, Provider<UserManager> userManagerProvider) {
    this.twoFactorRepositoryProvider = twoFactorRepositoryProvider;
    this.smsRepositoryProvider = smsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static TwoFactorInteractor_Factory create(
      Provider<TwoFactorRepository> twoFactorRepositoryProvider,
      Provider<SmsRepository> smsRepositoryProvider, Provider<UserManager> userManagerProvider) {
    return new TwoFactorInteractor_Factory(twoFactorRepositoryProvider, smsRepositoryProvider, userManagerProvider);
  }

  /**
   * Exposed statically so an interactor can be built from existing repositories and a user manager
   * without going through providers.
   */
  public static TwoFactorInteractor newInstance(TwoFactorRepository twoFactorRepository,
      SmsRepository smsRepository, UserManager userManager) {
    return new TwoFactorInteractor(twoFactorRepository, smsRepository, userManager);
  }

  @Override
  public TwoFactorInteractor get() {
    // If the repository provider throws, neither the SMS repository nor the user manager is
    // requested.
    return newInstance(twoFactorRepositoryProvider.get(), smsRepositoryProvider.get(), userManagerProvider.get());
  }
}
