package org.melvorix.slots.feature.gifts.data.repository;

import app.balance.BalanceInteractor;

import app.bonuses.BonusesInteractor;

import app.country.choice.CalsaRoInteractor;

import app.network2.ServiceGenerator;

import com.google.gson.Gson;
import com.melvorix.onexuser.domain.managers.TokenManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import common.model.GameInfo;

import gv.a_2;

import ku.c_2;

import currency.CurrencyInteractor;

/**
 * Builds a GiftBonusRepository from nine injected sources. Field names differ from the types they
 * hold (configProvider holds a BalanceInteractor), so match by type parameter when rewiring.
 */
public final class GiftsRepositoryFactory implements c_2<GiftBonusRepository> {
  private final a_2<ServiceGenerator> rulesServiceProvider;

  private final a_2<BalanceInteractor> configProvider;

  private final a_2<CurrencyInteractor> bannerRepositoryProvider;

  private final a_2<UserInteractor> userProvider;

  private final a_2<GameInfo> apiProvider;

  private final a_2<TokenManager> userManagerProvider;

  private final a_2<BonusesInteractor> categoriesProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<CalsaRoInteractor> contextProvider;

  public GiftsRepositoryFactory(a_2<ServiceGenerator> rulesServiceProvider,
      a_2<BalanceInteractor> configProvider,
      a_2<CurrencyInteractor> bannerRepositoryProvider,
      a_2<UserInteractor> userProvider,
      a_2<GameInfo> apiProvider,
      a_2<TokenManager> userManagerProvider,
      a_2<BonusesInteractor> categoriesProvider,
      a_2<Gson> gsonProvider,
      a_2<CalsaRoInteractor> contextProvider) {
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

  public static GiftsRepositoryFactory create(
      a_2<ServiceGenerator> rulesServiceProvider,
      a_2<BalanceInteractor> configProvider,
      a_2<CurrencyInteractor> bannerRepositoryProvider,
      a_2<UserInteractor> userProvider,
      a_2<GameInfo> apiProvider,
      a_2<TokenManager> userManagerProvider,
      a_2<BonusesInteractor> categoriesProvider,
      a_2<Gson> gsonProvider,
      a_2<CalsaRoInteractor> contextProvider) {
    return new GiftsRepositoryFactory(rulesServiceProvider, configProvider, bannerRepositoryProvider, userProvider, apiProvider, userManagerProvider, categoriesProvider, gsonProvider, contextProvider);
  }

  /**
   * All nine parameter types are distinct, so a swapped argument fails to compile instead of
   * silently miswiring. UserInteractor is fourth and TokenManager sixth.
   */
  public static GiftBonusRepository newInstance(ServiceGenerator serviceGenerator,
      BalanceInteractor configManager, CurrencyInteractor bannerRepository,
      UserInteractor userManager, GameInfo apiDataManager, TokenManager userManager1,
      BonusesInteractor bonusesInteractor, Gson gson,
      CalsaRoInteractor countryDataSource) {
    return new GiftBonusRepository(serviceGenerator, configManager, bannerRepository, userManager, apiDataManager, userManager1, bonusesInteractor, gson, countryDataSource);
  }

  @Override
  public GiftBonusRepository get() {
    // Resolves all nine sources on every call, in constructor order, and returns a fresh
    // repository each time.
    return newInstance(rulesServiceProvider.get(), configProvider.get(), bannerRepositoryProvider.get(), userProvider.get(), apiProvider.get(), userManagerProvider.get(), categoriesProvider.get(), gsonProvider.get(), contextProvider.get());
  }
}
