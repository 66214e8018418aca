/*
 * Builds a GiftBonusRepository for Dagger from nine dependencies: a ServiceGenerator, balance,
 * currency, user, app-settings, user-manager, bonuses and CalsaRoInteractor objects, plus Gson.
 * The constructor and create() only store the providers, so no dependency is resolved until get()
 * runs. Each get() asks every provider once and hands the nine values to newInstance(), which
 * forwards them unchanged to the repository constructor. Calling get() twice therefore yields two
 * repository objects.
 */
package org.melvorix.slots.feature.gifts.data.repository;

import app.balance.BalanceInteractor;

import app.bonuses.BonusesInteractor;

import app.country.choice.CalsaRoInteractor;

import app.network2.ServiceGenerator;

import com.google.gson.Gson;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import currency.CurrencyInteractor;

public final class GiftsRepositoryFactory implements Factory<GiftBonusRepository> {
  private final Provider<ServiceGenerator> rulesServiceProvider;

  private final Provider<BalanceInteractor> configProvider;

  private final Provider<CurrencyInteractor> bannerRepositoryProvider;

  private final Provider<UserInteractor> userProvider;

  private final Provider<AppSettingsManager> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BonusesInteractor> categoriesProvider;

  /**
   * Gson is taken through a provider like the other dependencies, so it too is resolved only when
   * get() runs.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the CalsaRoInteractor, which is passed last to the repository constructor.
   */
  private final Provider<CalsaRoInteractor> contextProvider;

  /**
   * No provider is called here. Any error a provider throws surfaces later, from get().
   */
  public GiftsRepositoryFactory(Provider<ServiceGenerator> rulesServiceProvider,
      Provider<BalanceInteractor> configProvider,
      Provider<CurrencyInteractor> bannerRepositoryProvider,
      Provider<UserInteractor> userProvider,
      Provider<AppSettingsManager> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BonusesInteractor> categoriesProvider,
      Provider<Gson> gsonProvider,
      Provider<CalsaRoInteractor> contextProvider) {
    this.rulesServiceProvider = rulesServiceProvider;
    this.configProvider = configProvider;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.userManagerProvider = userManagerProvider;
    this.categoriesProvider = categoriesProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static GiftsRepositoryFactory create(
      Provider<ServiceGenerator> rulesServiceProvider,
      Provider<BalanceInteractor> configProvider,
      Provider<CurrencyInteractor> bannerRepositoryProvider,
      Provider<UserInteractor> userProvider,
      Provider<AppSettingsManager> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BonusesInteractor> categoriesProvider,
      Provider<Gson> gsonProvider,
      Provider<CalsaRoInteractor> contextProvider) {
    return new GiftsRepositoryFactory(rulesServiceProvider, configProvider, bannerRepositoryProvider, userProvider, apiProvider, userManagerProvider, categoriesProvider, gsonProvider, contextProvider);
  }

  /**
   * All nine parameter types are distinct, so a swapped argument fails to compile instead of
   * silently miswiring. UserInteractor is fourth and UserManager sixth.
   */
  public static GiftBonusRepository newInstance(ServiceGenerator serviceGenerator,
      BalanceInteractor configManager, CurrencyInteractor bannerRepository,
      UserInteractor userManager, AppSettingsManager apiDataManager, UserManager userManager1,
      BonusesInteractor bonusesInteractor, Gson gson,
      CalsaRoInteractor countryDataSource) {
    return new GiftBonusRepository(serviceGenerator, configManager, bannerRepository, userManager, apiDataManager, userManager1, bonusesInteractor, gson, countryDataSource);
  }

  @Override
  public GiftBonusRepository get() {
    // Java evaluates these arguments left to right, in the constructor's parameter order. If one
    // provider throws, the later providers are not called and no repository is built.
    return newInstance(rulesServiceProvider.get(), configProvider.get(), bannerRepositoryProvider.get(), userProvider.get(), apiProvider.get(), userManagerProvider.get(), categoriesProvider.get(), gsonProvider.get(), contextProvider.get());
  }
}
