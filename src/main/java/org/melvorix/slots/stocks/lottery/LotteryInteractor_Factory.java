/*
 * Supplies LotteryInteractor instances, each built from seven dependencies: a BalanceInteractor, a
 * BannersManager, a UserManager, an AppSettingsManager, a TestPrefsRepository, a
 * MainConfigRepository and a UserCurrencyManager. The constructor stores one provider per
 * dependency and resolves none of them. get() resolves all seven in order and passes them to
 * newInstance, which calls the interactor constructor, so each call yields a new interactor.
 * create mirrors the constructor for static use.
 */
package org.melvorix.slots.stocks.lottery;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexuser.domain.UserCurrencyManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.balance.BalanceInteractor;
import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;

public final class LotteryInteractor_Factory implements Provider<LotteryInteractor> {
  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<BannersManager> bannersManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  /**
   * Named currencyManager rather than after its type; it fills the last constructor parameter of
   * LotteryInteractor.
   */
  private final Provider<UserCurrencyManager> currencyManagerProvider;

  /**
   * The parameters are kept as providers, so building the factory does not touch any dependency.
   */
  public LotteryInteractor_Factory(Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BannersManager> bannersManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<UserCurrencyManager> currencyManagerProvider) {
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.bannersManagerProvider = bannersManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.currencyManagerProvider = currencyManagerProvider;
  }

  @Override
  public LotteryInteractor get() {
    // The seven values are fetched left to right, so providers with side effects run in this
    // order: balance, banners, user, settings, test prefs, main config, currency.
    return newInstance(balanceInteractorProvider.get(), bannersManagerProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), testPrefsRepositoryProvider.get(), mainConfigRepositoryProvider.get(), currencyManagerProvider.get());
  }

  public static LotteryInteractor_Factory create(
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BannersManager> bannersManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<UserCurrencyManager> currencyManagerProvider) {
    return new LotteryInteractor_Factory(balanceInteractorProvider, bannersManagerProvider, userManagerProvider, appSettingsManagerProvider, testPrefsRepositoryProvider, mainConfigRepositoryProvider, currencyManagerProvider);
  }

  /**
   * All seven arguments must arrive in LotteryInteractor constructor order. Since each has a
   * distinct type, a wrong order fails to compile instead of mixing up values.
   */
  public static LotteryInteractor newInstance(BalanceInteractor balanceInteractor,
      BannersManager bannersManager, UserManager userManager,
      AppSettingsManager appSettingsManager, TestPrefsRepository testPrefsRepository,
      MainConfigRepository mainConfigRepository, UserCurrencyManager currencyManager) {
    return new LotteryInteractor(balanceInteractor, bannersManager, userManager, appSettingsManager, testPrefsRepository, mainConfigRepository, currencyManager);
  }
}
