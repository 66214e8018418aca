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

import providers.DaggerProvider;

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

import factories.Factory;

import org.melvorix.ui_common.utils.ErrorHandler;

import targetstats.TargetStatsInteractor;

/**
 * Builds MainPresenter from twenty-one dependencies. Every get() queries all twenty-one providers
 * again and returns a new presenter.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final DaggerProvider<DomainResolver> domainResolveProvider;

  private final DaggerProvider<DictionaryRepository> dictionaryRepositoryProvider;

  private final DaggerProvider<Logger2> coreUtilsProvider;

  private final DaggerProvider<UserManager> managersProvider;

  private final DaggerProvider<ProfileInteractor> prefsProvider;

  /**
   * Providers are matched by their generic type, not their field name. For example, timerProvider
   * supplies ProfitRepository and loggerProvider supplies ConfigProvider.
   */
  private final DaggerProvider<ProfitRepository> timerProvider;

  private final DaggerProvider<UpdateChecker> appConfigProvider;

  private final DaggerProvider<PendingTaskHolder> dataSourceProvider;

  private final DaggerProvider<TestPrefsRepository> notificationsProvider;

  private final DaggerProvider<GeoRepository> rulesProvider;

  private final DaggerProvider<ShortcutGameHolder> sessionProvider;

  private final DaggerProvider<CalsaRoInteractor> balanceProvider;

  private final DaggerProvider<TargetStatsInteractor> bonusProvider;

  private final DaggerProvider<AppsFlyerLogger> analyticsProvider;

  private final DaggerProvider<FirebaseHelper> analyticsTrackerProvider;

  private final DaggerProvider<SysLogReporter> eventsProvider;

  private final DaggerProvider<ConfigProvider> loggerProvider;

  private final DaggerProvider<NavigationRouter> routerProvider;

  private final DaggerProvider<BannersInteractor> bannersProvider;

  private final DaggerProvider<PushTokenInteractor> remoteConfigProvider;

  private final DaggerProvider<ErrorHandler> uiUtilsProvider;

  /**
   * The constructor, create and newInstance share one parameter order, and get() passes values by
   * position. A new dependency must be inserted at the same index in all four lists.
   */
  public MainPresenterFactory(DaggerProvider<DomainResolver> domainResolveProvider,
      DaggerProvider<DictionaryRepository> dictionaryRepositoryProvider,
      DaggerProvider<Logger2> coreUtilsProvider,
      DaggerProvider<UserManager> managersProvider,
      DaggerProvider<ProfileInteractor> prefsProvider,
      DaggerProvider<ProfitRepository> timerProvider,
      DaggerProvider<UpdateChecker> appConfigProvider,
      DaggerProvider<PendingTaskHolder> dataSourceProvider,
      DaggerProvider<TestPrefsRepository> notificationsProvider,
      DaggerProvider<GeoRepository> rulesProvider,
      DaggerProvider<ShortcutGameHolder> sessionProvider,
      DaggerProvider<CalsaRoInteractor> balanceProvider,
      DaggerProvider<TargetStatsInteractor> bonusProvider,
      DaggerProvider<AppsFlyerLogger> analyticsProvider,
      DaggerProvider<FirebaseHelper> analyticsTrackerProvider,
      DaggerProvider<SysLogReporter> eventsProvider,
      DaggerProvider<ConfigProvider> loggerProvider,
      DaggerProvider<NavigationRouter> routerProvider,
      DaggerProvider<BannersInteractor> bannersProvider,
      DaggerProvider<PushTokenInteractor> remoteConfigProvider,
      DaggerProvider<ErrorHandler> uiUtilsProvider) {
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
      DaggerProvider<DomainResolver> domainResolveProvider,
      DaggerProvider<DictionaryRepository> dictionaryRepositoryProvider,
      DaggerProvider<Logger2> coreUtilsProvider,
      DaggerProvider<UserManager> managersProvider,
      DaggerProvider<ProfileInteractor> prefsProvider,
      DaggerProvider<ProfitRepository> timerProvider,
      DaggerProvider<UpdateChecker> appConfigProvider,
      DaggerProvider<PendingTaskHolder> dataSourceProvider,
      DaggerProvider<TestPrefsRepository> notificationsProvider,
      DaggerProvider<GeoRepository> rulesProvider,
      DaggerProvider<ShortcutGameHolder> sessionProvider,
      DaggerProvider<CalsaRoInteractor> balanceProvider,
      DaggerProvider<TargetStatsInteractor> bonusProvider,
      DaggerProvider<AppsFlyerLogger> analyticsProvider,
      DaggerProvider<FirebaseHelper> analyticsTrackerProvider,
      DaggerProvider<SysLogReporter> eventsProvider,
      DaggerProvider<ConfigProvider> loggerProvider,
      DaggerProvider<NavigationRouter> routerProvider,
      DaggerProvider<BannersInteractor> bannersProvider,
      DaggerProvider<PushTokenInteractor> remoteConfigProvider,
      DaggerProvider<ErrorHandler> uiUtilsProvider) {
    // Delegates to the constructor with an identical parameter list and order.
    return new MainPresenterFactory(domainResolveProvider,
        dictionaryRepositoryProvider, coreUtilsProvider, managersProvider, prefsProvider,
        timerProvider, appConfigProvider, dataSourceProvider, notificationsProvider, rulesProvider,
        sessionProvider, balanceProvider, bonusProvider, analyticsProvider,
        analyticsTrackerProvider, eventsProvider, loggerProvider, routerProvider, bannersProvider,
        remoteConfigProvider, uiUtilsProvider);
  }

  /**
   * Static, so a caller with ready instances can build a presenter without providers. The
   * parameter named appLogger receives the ConfigProvider.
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
    // Forwards every argument unchanged, in the same position, to the MainPresenter constructor.
    return new MainPresenter(domainResolver, dictionaryRepository, coreUtils, managers,
        prefs, timer, appConfig, dataSource, notifications, rules, session, balance, bonus,
        analytics, analyticsTracker, events, appLogger, router, bannersInteractor, remoteConfig,
        uiUtils);
  }

  @Override
  public MainPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order
    // on each call.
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
