/*
 * Builds DailyPresenter objects from eleven dependency providers. The constructor or create only
 * stores the providers; each get() asks every provider for a value in field order and hands the
 * results to newInstance, which calls the DailyPresenter constructor. newInstance can also be
 * called directly with objects already in hand, which skips the providers. The only state is the
 * final provider fields, so one factory can serve any number of get() calls.
 */
package org.melvorix.slots.games.promo.dailytournament;

import com.drarorix.gamesmodel.daily.repository.DailyRepository;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import currency.CurrencyInteractor;
import org.melvorix.slots.balance.BalanceInteractor;
import profile.interactor.ProfileInteractor;

import javax.inject.Provider;

import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Implements the raw Provider type, so get() narrows its return to DailyPresenter by covariant
 * override, while a caller holding the factory as a plain Provider gets back Object.
 */
public final class DailyPresenter_Factory implements Provider {
  private final Provider<DailyRepository> dailyRepositoryProvider;

  private final Provider<BannersManager> bannersManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * This is a second BannersManager provider, kept as newInstance's historyBannersManager (the presenter takes one BannersManager).
   * Both BannersManager providers have the same type, so swapping them would compile and quietly
   * swap the two managers.
   */
  private final Provider<BannersManager> bannersManagerProvider2;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private final Provider<OneXRouter> routerProvider;

  // the balance, currency, user and profile the presenter takes besides the seven above
  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until get() runs.
   */
  public DailyPresenter_Factory(Provider<DailyRepository> dailyRepositoryProvider,
      Provider<BannersManager> bannersManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<BannersManager> bannersManagerProvider2,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<OneXRouter> routerProvider, Provider<BalanceInteractor> balanceInteractorProvider, Provider<CurrencyInteractor> currencyInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider) {
    this.dailyRepositoryProvider = dailyRepositoryProvider;
    this.bannersManagerProvider = bannersManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.bannersManagerProvider2 = bannersManagerProvider2;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.routerProvider = routerProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.currencyInteractorProvider = currencyInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public DailyPresenter get() {
    // Calls all eleven providers on every get(), in this order, and builds a new presenter each
    // time. A provider that throws stops the build before any presenter exists.
    return newInstance(dailyRepositoryProvider.get(), bannersManagerProvider.get(), userManagerProvider.get(), bannersManagerProvider2.get(), appSettingsManagerProvider.get(), testPrefsRepositoryProvider.get(), routerProvider.get(), balanceInteractorProvider.get(), currencyInteractorProvider.get(), userInteractorProvider.get(), profileInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same arguments in the same order and
   * returns a new factory on each call.
   */
  public static DailyPresenter_Factory create(Provider<DailyRepository> dailyRepositoryProvider,
      Provider<BannersManager> bannersManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<BannersManager> bannersManagerProvider2,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<OneXRouter> routerProvider, Provider<BalanceInteractor> balanceInteractorProvider, Provider<CurrencyInteractor> currencyInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider) {
    return new DailyPresenter_Factory(dailyRepositoryProvider, bannersManagerProvider, userManagerProvider, bannersManagerProvider2, appSettingsManagerProvider, testPrefsRepositoryProvider, routerProvider, balanceInteractorProvider, currencyInteractorProvider, userInteractorProvider, profileInteractorProvider);
  }

  /**
   * Builds a presenter straight from instances, with no provider lookups; get() also goes through
   * here, so both paths create the presenter the same way.
   */
  public static DailyPresenter newInstance(DailyRepository repository,
      BannersManager bannersManager, UserManager userManager, BannersManager historyBannersManager,
      AppSettingsManager appSettingsManager, TestPrefsRepository testPrefsRepository,
      OneXRouter router, BalanceInteractor balanceInteractor, CurrencyInteractor currencyInteractor, UserInteractor userInteractor, ProfileInteractor profileInteractor) {
    // Reorders the arguments for the presenter constructor: router moves from seventh place to
    // last, after profileInteractor. Any change to either signature must keep this mapping in
    // step.
    return new DailyPresenter(repository, bannersManager, userManager, appSettingsManager, testPrefsRepository, balanceInteractor, currencyInteractor, userInteractor, profileInteractor, router);
  }
}
