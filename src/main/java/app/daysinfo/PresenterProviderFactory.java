/*
 * Creates a DaysInfoUseCase from a UserManager and a DaldeViaRepository. get() resolves both from
 * their Providers at call time. newInstance builds one directly from values the caller has already
 * resolved.
 */
package app.daysinfo;

import app.games.di2.DaldeViaRepository;

import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory<DaysInfoUseCase> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DaldeViaRepository> presenterDepsProvider;

  public PresenterProviderFactory(Provider<UserManager> userManagerProvider,
      Provider<DaldeViaRepository> presenterDepsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.presenterDepsProvider = presenterDepsProvider;
  }

  public static PresenterProviderFactory create(
      Provider<UserManager> userManagerProvider,
      Provider<DaldeViaRepository> presenterDepsProvider) {
    return new PresenterProviderFactory(userManagerProvider, presenterDepsProvider);
  }

  public static DaysInfoUseCase newInstance(UserManager userManager,
      DaldeViaRepository presenterDeps) {
    return new DaysInfoUseCase(userManager, presenterDeps);
  }

  @Override
  public DaysInfoUseCase get() {
    // Providers are resolved in argument order, user manager first; nothing is cached, so two
    // get() calls give two distinct use cases.
    return newInstance(userManagerProvider.get(), presenterDepsProvider.get());
  }
}
