/*
 * Builds NewsPagerInteractor instances for dependency injection from a UserManager provider and a
 * NewsPagerRepository provider. create stores both providers, get resolves them and passes them to
 * newInstance, and newInstance runs the constructor.
 */
package org.melvorix.slots.newsPager;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class NewsPagerInteractor_Factory implements Provider<NewsPagerInteractor> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NewsPagerRepository> newsPagerRepositoryProvider;

  public NewsPagerInteractor_Factory(Provider<UserManager> userManagerProvider,
      Provider<NewsPagerRepository> newsPagerRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.newsPagerRepositoryProvider = newsPagerRepositoryProvider;
  }

  @Override
  public NewsPagerInteractor get() {
    // A new interactor is made on each call, so whether callers share one depends on how this
    // provider is wrapped by its user.
    return newInstance(userManagerProvider.get(), newsPagerRepositoryProvider.get());
  }

  public static NewsPagerInteractor_Factory create(Provider<UserManager> userManagerProvider,
      Provider<NewsPagerRepository> newsPagerRepositoryProvider) {
    return new NewsPagerInteractor_Factory(userManagerProvider, newsPagerRepositoryProvider);
  }

  public static NewsPagerInteractor newInstance(UserManager userManager,
      NewsPagerRepository newsPagerRepository) {
    return new NewsPagerInteractor(userManager, newsPagerRepository);
  }
}
