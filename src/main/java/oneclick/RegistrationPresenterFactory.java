/*
 * Builds OneClickRegistrationPresenter instances for a caller that supplies only a
 * NavigationRouter. Fourteen providers cover the other dependencies. createPresenter resolves each
 * one with get(), inserts the router as the sixth argument and passes the fifteen values to the
 * static newPresenter, which calls the presenter's constructor. Construction and create only store
 * the providers, so dependencies are built once per presenter request.
 */
package oneclick;

import app.data.bonus.BonusInteractor;
import app.data.bonus.GeoDataLoader;

import app.country.choice.CalsaRoInteractor;

import com.melvorix.onexcore.utils.Logger2;

import javax.inject.Provider;

import app.registration2.SimpleRegistrationInteractor;

import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger;
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics;
import org.melvorix.slots.feature.analytics.domain.SysLogReporter;
import org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController;
import org.melvorix.slots.feature.authentication.registration.presentation.oneclick.OneClickRegistrationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.currency.repository.CurrencyRepository;

import noarg.RecoveryData;

import app.factory.user.DocumentLoader;

import app.config6.ConfigProvider;

/**
 * Its only state is the final provider fields, so one factory can build any number of presenters,
 * each a new object.
 */
public final class RegistrationPresenterFactory {
  private final Provider<SimpleRegistrationInteractor> userInteractor;

  private final Provider<Logger2> settings;

  /**
   * Its BonusInteractor is the one from app.data.bonus, passed third; this is a different import
   * from the BonusInteractor used by the cases factory.
   */
  private final Provider<BonusInteractor> registrationRepository;

  private final Provider<AppsFlyerLogger> analyticsTracker;

  /**
   * Supplies the GeoDataLoader passed fifth, directly before the caller's router; every field
   * after this one lands one argument position later than its field index.
   */
  private final Provider<GeoDataLoader> countryRepository;

  private final Provider<CurrencyRepository> dispatchers;

  private final Provider<CalsaRoInteractor> profileInteractor;

  private final Provider<LocaleController> localeRepository;

  private final Provider<RecoveryData> registrationInteractor;

  private final Provider<DocumentLoader> promoRepository;

  private final Provider<SysLogReporter> analyticsInteractor;

  private final Provider<LoginAnalytics> analyticsRepository;

  private final Provider<ConfigProvider> stringsManager;

  /**
   * The last provider; its ErrorHandler is the fifteenth and final presenter argument.
   */
  private final Provider<ErrorHandler> resourceManager;

  /**
   * Stores the providers without calling them; nothing is checked for null, so a null provider
   * fails only when createPresenter calls get() on it.
   */
  public RegistrationPresenterFactory(
      Provider<SimpleRegistrationInteractor> userInteractor,
      Provider<Logger2> settings,
      Provider<BonusInteractor> registrationRepository,
      Provider<AppsFlyerLogger> analyticsTracker,
      Provider<GeoDataLoader> countryRepository,
      Provider<CurrencyRepository> dispatchers,
      Provider<CalsaRoInteractor> profileInteractor,
      Provider<LocaleController> localeRepository,
      Provider<RecoveryData> registrationInteractor,
      Provider<DocumentLoader> promoRepository,
      Provider<SysLogReporter> analyticsInteractor,
      Provider<LoginAnalytics> analyticsRepository,
      Provider<ConfigProvider> stringsManager,
      Provider<ErrorHandler> resourceManager) {
    this.userInteractor = userInteractor;
    this.settings = settings;
    this.registrationRepository = registrationRepository;
    this.analyticsTracker = analyticsTracker;
    this.countryRepository = countryRepository;
    this.dispatchers = dispatchers;
    this.profileInteractor = profileInteractor;
    this.localeRepository = localeRepository;
    this.registrationInteractor = registrationInteractor;
    this.promoRepository = promoRepository;
    this.analyticsInteractor = analyticsInteractor;
    this.analyticsRepository = analyticsRepository;
    this.stringsManager = stringsManager;
    this.resourceManager = resourceManager;
  }

  /**
   * Static entry point that takes the same fourteen providers in constructor order and returns a
   * new factory each time.
   */
  public static RegistrationPresenterFactory create(
      Provider<SimpleRegistrationInteractor> userInteractor,
      Provider<Logger2> settings,
      Provider<BonusInteractor> registrationRepository,
      Provider<AppsFlyerLogger> analyticsTracker,
      Provider<GeoDataLoader> countryRepository,
      Provider<CurrencyRepository> dispatchers,
      Provider<CalsaRoInteractor> profileInteractor,
      Provider<LocaleController> localeRepository,
      Provider<RecoveryData> registrationInteractor,
      Provider<DocumentLoader> promoRepository,
      Provider<SysLogReporter> analyticsInteractor,
      Provider<LoginAnalytics> analyticsRepository,
      Provider<ConfigProvider> stringsManager,
      Provider<ErrorHandler> resourceManager) {
    return new RegistrationPresenterFactory(userInteractor, settings, registrationRepository, analyticsTracker, countryRepository, dispatchers, profileInteractor, localeRepository, registrationInteractor, promoRepository, analyticsInteractor, analyticsRepository, stringsManager, resourceManager);
  }

  /**
   * Accepts resolved instances directly, so a presenter can be built without providers;
   * navigationRouter sits sixth, between the GeoDataLoader and the CurrencyRepository, matching
   * the presenter constructor.
   */
  public static OneClickRegistrationPresenter newPresenter(
      SimpleRegistrationInteractor userInteractor, Logger2 settings,
      BonusInteractor registrationRepository, AppsFlyerLogger analyticsTracker,
      GeoDataLoader countryRepository, NavigationRouter navigationRouter,
      CurrencyRepository dispatchers, CalsaRoInteractor profileInteractor,
      LocaleController localeRepository, RecoveryData registrationInteractor,
      DocumentLoader promoRepository, SysLogReporter analyticsInteractor, LoginAnalytics analyticsRepository,
      ConfigProvider stringsManager, ErrorHandler resourceManager) {
    // Arguments are positional; the parameter types all differ, so a swap fails to compile unless
    // one type is assignable to the other.
    return new OneClickRegistrationPresenter(userInteractor, settings, registrationRepository, analyticsTracker, countryRepository, navigationRouter, dispatchers, profileInteractor, localeRepository, registrationInteractor, promoRepository, analyticsInteractor, analyticsRepository, stringsManager, resourceManager);
  }

  /**
   * Each call runs every provider's get() once, left to right in argument order, and pairs the
   * results with the given router; if one get() throws, the later providers are skipped and no
   * presenter is returned. Whether presenters share a dependency depends on how that provider is
   * bound.
   */
  public OneClickRegistrationPresenter createPresenter(NavigationRouter navigationRouter) {
    return newPresenter(userInteractor.get(), settings.get(), registrationRepository.get(), analyticsTracker.get(), countryRepository.get(), navigationRouter, dispatchers.get(), profileInteractor.get(), localeRepository.get(), registrationInteractor.get(), promoRepository.get(), analyticsInteractor.get(), analyticsRepository.get(), stringsManager.get(), resourceManager.get());
  }
}
