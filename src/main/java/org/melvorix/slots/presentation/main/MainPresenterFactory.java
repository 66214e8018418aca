/*
 * Dagger factory for MainPresenter. The constructor and create only store twenty-one providers,
 * and nothing is resolved until get. get asks every provider for a value and passes the results by
 * position to newInstance, which calls the MainPresenter constructor, so each get yields a new
 * presenter. Many field and parameter names differ from the types they carry, so match arguments
 * by type and position, using the field comments.
 */
package org.melvorix.slots.presentation.main;

import app.country.choice.CalsaRoInteractor;

import app.config6.ConfigProvider;

import app.profit.ProfitRepository;

import app.security.di.UpdateChecker;

import app.shortcut.ShortcutGameHolder;

import app.prefs.TestPrefsRepository;

import com.garretia.domain.info.banners.BannersInteractor;

import com.melvorix.onexcore.utils.Logger2;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import app.push2.PushTokenInteractor;

import org.melvorix.slots.data.PendingTaskHolder;
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger;
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper;
import org.melvorix.slots.feature.analytics.domain.SysLogReporter;
import org.melvorix.slots.feature.dictionary.data.repository.DictionaryRepository;
import org.melvorix.slots.feature.domainResolve.DomainResolver;
import org.melvorix.slots.navigation.NavigationRouter;

import profile.interactor.ProfileInteractor;

import geo.GeoRepository;

import dagger.internal.Factory;

import org.melvorix.ui_common.utils.ErrorHandler;

import targetstats.TargetStatsInteractor;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * Supplies the DomainResolver, the first argument.
   */
  private final Provider<DomainResolver> domainResolveProvider;

  /**
   * Supplies the DictionaryRepository, the second argument.
   */
  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  /**
   * Supplies the Logger2, the third argument, named coreUtils.
   */
  private final Provider<Logger2> coreUtilsProvider;

  /**
   * Supplies the UserManager, the fourth argument.
   */
  private final Provider<UserManager> managersProvider;

  /**
   * Supplies the ProfileInteractor, the fifth argument, named prefs in newInstance.
   */
  private final Provider<ProfileInteractor> prefsProvider;

  /**
   * Supplies the ProfitRepository, the sixth argument, named timer.
   */
  private final Provider<ProfitRepository> timerProvider;

  /**
   * Supplies the UpdateChecker, the seventh argument, named appConfig.
   */
  private final Provider<UpdateChecker> appConfigProvider;

  /**
   * Supplies the PendingTaskHolder, the eighth argument.
   */
  private final Provider<PendingTaskHolder> dataSourceProvider;

  /**
   * Supplies the TestPrefsRepository, the ninth argument.
   */
  private final Provider<TestPrefsRepository> notificationsProvider;

  /**
   * Supplies the GeoRepository, the tenth argument, named rules.
   */
  private final Provider<GeoRepository> rulesProvider;

  /**
   * Supplies the ShortcutGameHolder, the eleventh argument.
   */
  private final Provider<ShortcutGameHolder> sessionProvider;

  /**
   * Supplies the CalsaRoInteractor, the twelfth argument, named balance.
   */
  private final Provider<CalsaRoInteractor> balanceProvider;

  /**
   * Supplies the TargetStatsInteractor, the thirteenth argument, named bonus.
   */
  private final Provider<TargetStatsInteractor> bonusProvider;

  /**
   * Supplies the AppsFlyerLogger, the fourteenth argument.
   */
  private final Provider<AppsFlyerLogger> analyticsProvider;

  /**
   * Supplies the FirebaseHelper, the fifteenth argument.
   */
  private final Provider<FirebaseHelper> analyticsTrackerProvider;

  /**
   * Supplies the SysLogReporter, the sixteenth argument.
   */
  private final Provider<SysLogReporter> eventsProvider;

  /**
   * Supplies the ConfigProvider, the seventeenth argument, which newInstance receives as
   * appLogger.
   */
  private final Provider<ConfigProvider> loggerProvider;

  /**
   * Supplies the NavigationRouter from org.melvorix.slots.navigation as the eighteenth argument;
   * it is a different type from the ui_common NavigationRouter that AccountPresenterFactory takes.
   */
  private final Provider<NavigationRouter> routerProvider;

  /**
   * Supplies the BannersInteractor, the nineteenth argument.
   */
  private final Provider<BannersInteractor> bannersProvider;

  /**
   * Supplies the PushTokenInteractor, the twentieth argument, named remoteConfig.
   */
  private final Provider<PushTokenInteractor> remoteConfigProvider;

  /**
   * Supplies the ErrorHandler, the last argument.
   */
  private final Provider<ErrorHandler> uiUtilsProvider;

  /**
   * Stores each provider without reading it; values are resolved later, in get.
   */
  public MainPresenterFactory(Provider<DomainResolver> domainResolveProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<Logger2> coreUtilsProvider,
      Provider<UserManager> managersProvider,
      Provider<ProfileInteractor> prefsProvider,
      Provider<ProfitRepository> timerProvider,
      Provider<UpdateChecker> appConfigProvider,
      Provider<PendingTaskHolder> dataSourceProvider,
      Provider<TestPrefsRepository> notificationsProvider,
      Provider<GeoRepository> rulesProvider,
      Provider<ShortcutGameHolder> sessionProvider,
      Provider<CalsaRoInteractor> balanceProvider,
      Provider<TargetStatsInteractor> bonusProvider,
      Provider<AppsFlyerLogger> analyticsProvider,
      Provider<FirebaseHelper> analyticsTrackerProvider,
      Provider<SysLogReporter> eventsProvider,
      Provider<ConfigProvider> loggerProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<BannersInteractor> bannersProvider,
      Provider<PushTokenInteractor> remoteConfigProvider,
      Provider<ErrorHandler> uiUtilsProvider) {
    this.domainResolveProvider = domainResolveProvider;
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.coreUtilsProvider = coreUtilsProvider;
    this.managersProvider = managersProvider;
    this.prefsProvider = prefsProvider;
    this.timerProvider = timerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.notificationsProvider = notificationsProvider;
    this.rulesProvider = rulesProvider;
    this.sessionProvider = sessionProvider;
    this.balanceProvider = balanceProvider;
    this.bonusProvider = bonusProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventsProvider = eventsProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.bannersProvider = bannersProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static MainPresenterFactory create(
      Provider<DomainResolver> domainResolveProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<Logger2> coreUtilsProvider,
      Provider<UserManager> managersProvider,
      Provider<ProfileInteractor> prefsProvider,
      Provider<ProfitRepository> timerProvider,
      Provider<UpdateChecker> appConfigProvider,
      Provider<PendingTaskHolder> dataSourceProvider,
      Provider<TestPrefsRepository> notificationsProvider,
      Provider<GeoRepository> rulesProvider,
      Provider<ShortcutGameHolder> sessionProvider,
      Provider<CalsaRoInteractor> balanceProvider,
      Provider<TargetStatsInteractor> bonusProvider,
      Provider<AppsFlyerLogger> analyticsProvider,
      Provider<FirebaseHelper> analyticsTrackerProvider,
      Provider<SysLogReporter> eventsProvider,
      Provider<ConfigProvider> loggerProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<BannersInteractor> bannersProvider,
      Provider<PushTokenInteractor> remoteConfigProvider,
      Provider<ErrorHandler> uiUtilsProvider) {
    return new MainPresenterFactory(domainResolveProvider,
        dictionaryRepositoryProvider, coreUtilsProvider, managersProvider, prefsProvider,
        timerProvider, appConfigProvider, dataSourceProvider, notificationsProvider, rulesProvider,
        sessionProvider, balanceProvider, bonusProvider, analyticsProvider,
        analyticsTrackerProvider, eventsProvider, loggerProvider, routerProvider, bannersProvider,
        remoteConfigProvider, uiUtilsProvider);
  }

  /**
   * Calls the MainPresenter constructor with its arguments in the same order; it can be used
   * without providers when every dependency is already built.
   */
  public static MainPresenter newInstance(DomainResolver domainResolver,
      DictionaryRepository dictionaryRepository, Logger2 coreUtils,
      UserManager managers, ProfileInteractor prefs,
      ProfitRepository timer, UpdateChecker appConfig,
      PendingTaskHolder dataSource, TestPrefsRepository notifications, GeoRepository rules,
      ShortcutGameHolder session, CalsaRoInteractor balance,
      TargetStatsInteractor bonus, AppsFlyerLogger analytics,
      FirebaseHelper analyticsTracker, SysLogReporter events,
      ConfigProvider appLogger, NavigationRouter router, BannersInteractor bannersInteractor,
      PushTokenInteractor remoteConfig, ErrorHandler uiUtils) {
    return new MainPresenter(domainResolver, dictionaryRepository, coreUtils, managers,
        prefs, timer, appConfig, dataSource, notifications, rules, session, balance, bonus,
        analytics, analyticsTracker, events, appLogger, router, bannersInteractor, remoteConfig,
        uiUtils);
  }

  @Override
  public MainPresenter get() {
    // Providers are read left to right in argument order every time get runs; if one throws, the
    // later ones are not read and no presenter is built.
    return newInstance(domainResolveProvider.get(),
        dictionaryRepositoryProvider.get(), coreUtilsProvider.get(),
        managersProvider.get(), prefsProvider.get(), timerProvider.get(),
        appConfigProvider.get(), dataSourceProvider.get(), notificationsProvider.get(),
        rulesProvider.get(), sessionProvider.get(), balanceProvider.get(),
        bonusProvider.get(), analyticsProvider.get(), analyticsTrackerProvider.get(),
        eventsProvider.get(), loggerProvider.get(), routerProvider.get(), bannersProvider.get(),
        remoteConfigProvider.get(), uiUtilsProvider.get());
  }
}
