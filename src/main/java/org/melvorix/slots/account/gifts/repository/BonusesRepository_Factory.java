package org.melvorix.slots.account.gifts.repository;

import com.google.gson.Gson;
import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.profile.main.bonuses.repository.BonusesInteractor;

/**
 * Supplies BonusesRepository. It holds providers for the service generator, settings, user
 * manager, bonuses interactor and Gson, and resolves none of them until a repository is requested.
 */
public final class BonusesRepository_Factory implements Provider<BonusesRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BonusesInteractor> bonusesInteractorProvider;

  private final Provider<Gson> gsonProvider;

  public BonusesRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BonusesInteractor> bonusesInteractorProvider, Provider<Gson> gsonProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.bonusesInteractorProvider = bonusesInteractorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BonusesRepository get() {
    // Every call resolves all five providers and constructs a fresh repository. Any caching of the
    // repository or its Gson instance comes from how those providers are scoped, not from this
    // class.
    return newInstance(serviceGeneratorProvider.get(), appSettingsManagerProvider.get(), userManagerProvider.get(), bonusesInteractorProvider.get(), gsonProvider.get());
  }

  public static BonusesRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BonusesInteractor> bonusesInteractorProvider, Provider<Gson> gsonProvider) {
    return new BonusesRepository_Factory(serviceGeneratorProvider, appSettingsManagerProvider, userManagerProvider, bonusesInteractorProvider, gsonProvider);
  }

  /**
   * Builds the repository straight from resolved instances. The order must stay serviceGenerator,
   * appSettingsManager, userManager, bonusesInteractor, gson to match the constructor.
   */
  public static BonusesRepository newInstance(ServiceGenerator serviceGenerator,
      AppSettingsManager appSettingsManager, UserManager userManager,
      BonusesInteractor bonusesInteractor, Gson gson) {
    return new BonusesRepository(serviceGenerator, appSettingsManager, userManager, bonusesInteractor, gson);
  }
}
