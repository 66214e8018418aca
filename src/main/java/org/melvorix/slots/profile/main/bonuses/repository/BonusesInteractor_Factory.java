/*
 * Supplies bonuses interactors built from a bonuses repository, the user manager and the app
 * settings manager. get() pulls one value from each provider, left to right, and hands them to
 * newInstance, which returns a new interactor on every call.
 */
package org.melvorix.slots.profile.main.bonuses.repository;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class BonusesInteractor_Factory implements Provider<BonusesInteractor> {
  private final Provider<BonusesRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public BonusesInteractor_Factory(Provider<BonusesRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public BonusesInteractor get() {
    // Each call builds a new interactor. Whether the repository or the managers are shared depends
    // on how their providers are scoped.
    return newInstance(repositoryProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get());
  }

  public static BonusesInteractor_Factory create(Provider<BonusesRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    // Static twin of the constructor, for wiring code that builds the factory.
    return new BonusesInteractor_Factory(repositoryProvider, userManagerProvider, appSettingsManagerProvider);
  }

  public static BonusesInteractor newInstance(BonusesRepository repository,
      UserManager userManager, AppSettingsManager appSettingsManager) {
    return new BonusesInteractor(repository, userManager, appSettingsManager);
  }
}
