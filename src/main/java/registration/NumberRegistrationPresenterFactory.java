/*
 * Builds NumberRegistrationPresenter instances. Fourteen dependencies arrive as Providers and are
 * stored as fields, while the NavigationRouter is supplied per call to getPresenter. Each
 * getPresenter call resolves every Provider afresh and forwards the values, plus the router, to
 * newNumberRegistrationPresenter, which calls the presenter constructor with fifteen arguments.
 * Because the router is not stored, one factory can build presenters for different routers. Unlike
 * the other factories in these sources, it implements no Factory interface.
 */
package registration;

import app.config6.ConfigProvider;
import app.country.choice.CalsaRoInteractor;
import app.currency.repository.CurrencyRepository;
import app.data.bonus.BonusInteractor;
import app.data.bonus.GeoDataLoader;
import app.factory.user.DocumentLoader;
import app.registration2.SimpleRegistrationInteractor;

import com.melvorix.onexcore.utils.Logger2;

import javax.inject.Provider;

import noarg.RecoveryData;

import org.melvorix.slots.feature.analytics.domain.LoginAnalytics;
import org.melvorix.slots.feature.analytics.domain.SysLogReporter;
import org.melvorix.slots.feature.authentication.registration.presentation.number.NumberRegistrationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class NumberRegistrationPresenterFactory {
  /**
   * Field names do not describe the held types; this one holds a SimpleRegistrationInteractor.
   * What matters is position, since each field feeds one fixed slot of the presenter constructor.
   */
  private final Provider<SimpleRegistrationInteractor> userManagerProvider;

  private final Provider<GeoDataLoader> interactorProvider;

  private final Provider<Logger2> utilsProvider;

  private final Provider<BonusInteractor> registrationProvider;

  private final Provider<org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger> analyticsProvider;

  private final Provider<CurrencyRepository> schedulersProvider;

  private final Provider<CalsaRoInteractor> navigatorProvider;

  private final Provider<org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController> localeProvider;

  /**
   * Holds RecoveryData, not a ConfigProvider; the ConfigProvider dependency sits in
   * resourceProvider.
   */
  private final Provider<RecoveryData> configProvider;

  private final Provider<DocumentLoader> errorHandlerProvider;

  private final Provider<SysLogReporter> trackerProvider;

  private final Provider<LoginAnalytics> analyticsInteractorProvider;

  private final Provider<ConfigProvider> resourceProvider;

  /**
   * Supplies the ErrorHandler, which becomes the last presenter argument, placed after the router.
   */
  private final Provider<ErrorHandler> screenProvider;

  public NumberRegistrationPresenterFactory(
      Provider<SimpleRegistrationInteractor> userManagerProvider,
      Provider<GeoDataLoader> interactorProvider,
      Provider<Logger2> utilsProvider,
      Provider<BonusInteractor> registrationProvider,
      Provider<org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger> analyticsProvider,
      Provider<CurrencyRepository> schedulersProvider,
      Provider<CalsaRoInteractor> navigatorProvider,
      Provider<org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController> localeProvider,
      Provider<RecoveryData> configProvider,
      Provider<DocumentLoader> errorHandlerProvider,
      Provider<SysLogReporter> trackerProvider,
      Provider<LoginAnalytics> analyticsInteractorProvider,
      Provider<ConfigProvider> resourceProvider,
      Provider<ErrorHandler> screenProvider) {
    this.userManagerProvider = userManagerProvider;
    this.interactorProvider = interactorProvider;
    this.utilsProvider = utilsProvider;
    this.registrationProvider = registrationProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
    this.navigatorProvider = navigatorProvider;
    this.localeProvider = localeProvider;
    this.configProvider = configProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.screenProvider = screenProvider;
  }

  /**
   * Returns a new presenter on every call; all fourteen providers are queried each time, so if any
   * Provider throws, no presenter is built.
   */
  public NumberRegistrationPresenter getPresenter(NavigationRouter router) {
    // The router fills the fourteenth argument, between the ConfigProvider and the ErrorHandler,
    // matching the parameter order of newNumberRegistrationPresenter.
    return newNumberRegistrationPresenter(userManagerProvider.get(), interactorProvider.get(), utilsProvider.get(), registrationProvider.get(), analyticsProvider.get(), schedulersProvider.get(), navigatorProvider.get(), localeProvider.get(), configProvider.get(), errorHandlerProvider.get(), trackerProvider.get(), analyticsInteractorProvider.get(), resourceProvider.get(), router, screenProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until getPresenter runs, so the providers can be
   * wired before any of their values exist.
   */
  public static NumberRegistrationPresenterFactory create(
      Provider<SimpleRegistrationInteractor> userManagerProvider,
      Provider<GeoDataLoader> interactorProvider,
      Provider<Logger2> utilsProvider,
      Provider<BonusInteractor> registrationProvider,
      Provider<org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger> analyticsProvider,
      Provider<CurrencyRepository> schedulersProvider,
      Provider<CalsaRoInteractor> navigatorProvider,
      Provider<org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController> localeProvider,
      Provider<RecoveryData> configProvider,
      Provider<DocumentLoader> errorHandlerProvider,
      Provider<SysLogReporter> trackerProvider,
      Provider<LoginAnalytics> analyticsInteractorProvider,
      Provider<ConfigProvider> resourceProvider,
      Provider<ErrorHandler> screenProvider) {
    return new NumberRegistrationPresenterFactory(userManagerProvider, interactorProvider, utilsProvider, registrationProvider, analyticsProvider, schedulersProvider, navigatorProvider, localeProvider, configProvider, errorHandlerProvider, trackerProvider, analyticsInteractorProvider, resourceProvider, screenProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, bypassing the Providers; it passes all
   * fifteen arguments to the constructor in the same order it receives them.
   */
  public static NumberRegistrationPresenter newNumberRegistrationPresenter(
      SimpleRegistrationInteractor userManager, GeoDataLoader interactor, Logger2 utils,
      BonusInteractor registration,
      org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger analytics,
      CurrencyRepository schedulers, CalsaRoInteractor navigator,
      org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController locale,
      RecoveryData config, DocumentLoader errorHandler, SysLogReporter tracker,
      LoginAnalytics analyticsInteractor, ConfigProvider resource, NavigationRouter router,
      ErrorHandler screen) {
    return new NumberRegistrationPresenter(userManager, interactor, utils, registration, analytics, schedulers, navigator, locale, config, errorHandler, tracker, analyticsInteractor, resource, router, screen);
  }
}
