package com.melvorix.onexuser.domain.user;

import com.melvorix.onexuser.domain.managers.UserManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import repository.UserRepository;

/**
 * Dagger-style factory of UserInteractor: each get() builds a new interactor over the provided
 * user repository and token manager.
 */
public final class UserInteractorFactory implements Factory<UserInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserManager> userManagerProvider;

  public UserInteractorFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserInteractor get() {
    return newInstance(userRepositoryProvider.get(), userManagerProvider.get());
  }

  public static UserInteractorFactory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new UserInteractorFactory(userRepositoryProvider, userManagerProvider);
  }

  public static UserInteractor newInstance(UserRepository userRepository, UserManager userManager) {
    return new UserInteractor(userRepository, userManager);
  }
}
