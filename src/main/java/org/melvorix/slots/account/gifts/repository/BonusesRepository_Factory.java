/*
 * Creates BonusesRepository objects from a network ServiceGenerator, app settings, a user manager,
 * a bonuses interactor, Gson and a currency manager. The factory keeps one provider per
 * dependency. get pulls a value from each, in field order, and passes the six values to
 * newInstance. create and the constructor are interchangeable ways to build the factory.
 */
package org.melvorix.slots.account.gifts.repository;

import com.google.gson.Gson;
import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.UserCurrencyManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import app.bonuses.BonusesInteractor;

/**
 * No repository is cached here. Two get calls yield two repositories, and they share a dependency
 * only if its provider returns the same object both times.
 */
public final class BonusesRepository_Factory implements Provider<BonusesRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BonusesInteractor> bonusesInteractorProvider;

  /**
   * The Gson instance arrives from its provider like any other dependency. This factory does not
   * configure it.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<UserCurrencyManager> currencyManagerProvider;

  public BonusesRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BonusesInteractor> bonusesInteractorProvider, Provider<Gson> gsonProvider,
      Provider<UserCurrencyManager> currencyManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.bonusesInteractorProvider = bonusesInteractorProvider;
    this.gsonProvider = gsonProvider;
    this.currencyManagerProvider = currencyManagerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so serviceGeneratorProvider is resolved first and
   * currencyManagerProvider last. If one provider throws, the later ones are never consulted and
   * no repository is built.
   */
  @Override
  public BonusesRepository get() {
    return newInstance(serviceGeneratorProvider.get(), appSettingsManagerProvider.get(), userManagerProvider.get(), bonusesInteractorProvider.get(), gsonProvider.get(), currencyManagerProvider.get());
  }

  /**
   * Equivalent to the constructor with the same six providers. Each call returns a separate
   * factory.
   */
  public static BonusesRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BonusesInteractor> bonusesInteractorProvider, Provider<Gson> gsonProvider,
      Provider<UserCurrencyManager> currencyManagerProvider) {
    return new BonusesRepository_Factory(serviceGeneratorProvider, appSettingsManagerProvider, userManagerProvider, bonusesInteractorProvider, gsonProvider, currencyManagerProvider);
  }

  /**
   * Builds the repository straight from resolved instances. The order must stay serviceGenerator,
   * appSettingsManager, userManager, bonusesInteractor, gson, currencyManager to match the constructor.
   */
  public static BonusesRepository newInstance(ServiceGenerator serviceGenerator,
      AppSettingsManager appSettingsManager, UserManager userManager,
      BonusesInteractor bonusesInteractor, Gson gson, UserCurrencyManager currencyManager) {
    return new BonusesRepository(serviceGenerator, appSettingsManager, userManager, bonusesInteractor, gson, currencyManager);
  }
}
