/*
 * Builds SlotsRegistrationPresenter objects from fourteen injected providers plus a
 * NavigationRouter supplied by the caller. The constructor stores the providers once, and
 * createPresenter fetches one value from each at call time and passes them to
 * newSlotsRegistrationPresenter, which forwards all fifteen arguments to the presenter
 * constructor. Most field names do not match the types they hold, so the constructor's
 * assignments, not the names, show which provider ends up in which argument slot.
 */
package app.injector.registration;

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
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger;
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics;
import org.melvorix.slots.feature.analytics.domain.SysLogReporter;
import org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController;
import org.melvorix.slots.feature.authentication.registration.presentation.slots.SlotsRegistrationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class SlotsRegistrationPresenterFactory {
    /**
     * Fields are not declared in constructor order; configProvider and errorHandler are the only
     * two whose names match the type they carry.
     */
    private final Provider<ConfigProvider> configProvider;
    private final Provider<ErrorHandler> errorHandler;
    /**
     * geoDataLoader holds the SysLogReporter provider, the eighth presenter argument; the
     * GeoDataLoader provider lives in registrationInteractor.
     */
    private final Provider<SysLogReporter> geoDataLoader;
    /**
     * loginAnalytics holds RecoveryData, the tenth argument; the LoginAnalytics provider is in
     * promoRegDataStore.
     */
    private final Provider<RecoveryData> loginAnalytics;
    private final Provider<DocumentLoader> phoneFormatter;
    private final Provider<LoginAnalytics> promoRegDataStore;
    /**
     * registrationValidator holds the AppsFlyerLogger provider, the fifth argument.
     */
    private final Provider<AppsFlyerLogger> registrationValidator;
    /**
     * registrationInteractor holds the GeoDataLoader provider, passed second.
     */
    private final Provider<GeoDataLoader> registrationInteractor;
    private final Provider<SimpleRegistrationInteractor> registrationRepository;
    private final Provider<CurrencyRepository> settingsRepository;
    private final Provider<CalsaRoInteractor> slotsAnalytics;
    private final Provider<LocaleController> slotsRegAnalytics;
    /**
     * userInteractor holds the Logger2 provider and fills the third presenter argument.
     */
    private final Provider<Logger2> userInteractor;
    private final Provider<BonusInteractor> userSettingsInteractor;

    /**
     * Parameter order here is the order createPresenter later passes values to the presenter, with
     * the router inserted just before the error handler; each provider is stored unchanged and
     * nothing is fetched until createPresenter runs.
     */
    public SlotsRegistrationPresenterFactory(Provider<SimpleRegistrationInteractor> simpleRegistrationInteractorProvider, Provider<GeoDataLoader> geoDataLoaderProvider, Provider<Logger2> loggerProvider, Provider<BonusInteractor> bonusInteractorProvider, Provider<AppsFlyerLogger> appsFlyerLoggerProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<CalsaRoInteractor> calsaRoInteractorProvider, Provider<SysLogReporter> sysLogReporterProvider, Provider<LocaleController> localeControllerProvider, Provider<RecoveryData> recoveryDataProvider, Provider<DocumentLoader> documentLoaderProvider, Provider<LoginAnalytics> loginAnalyticsProvider, Provider<ConfigProvider> configProviderProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.registrationRepository = simpleRegistrationInteractorProvider;
        this.registrationInteractor = geoDataLoaderProvider;
        this.userInteractor = loggerProvider;
        this.userSettingsInteractor = bonusInteractorProvider;
        this.registrationValidator = appsFlyerLoggerProvider;
        this.settingsRepository = currencyRepositoryProvider;
        this.slotsAnalytics = calsaRoInteractorProvider;
        this.geoDataLoader = sysLogReporterProvider;
        this.slotsRegAnalytics = localeControllerProvider;
        this.loginAnalytics = recoveryDataProvider;
        this.phoneFormatter = documentLoaderProvider;
        this.promoRegDataStore = loginAnalyticsProvider;
        this.configProvider = configProviderProvider;
        this.errorHandler = errorHandlerProvider;
    }

    /**
     * Takes the same fourteen providers in the same order as the constructor and only forwards
     * them.
     */
    public static SlotsRegistrationPresenterFactory create(Provider<SimpleRegistrationInteractor> simpleRegistrationInteractorProvider, Provider<GeoDataLoader> geoDataLoaderProvider, Provider<Logger2> loggerProvider, Provider<BonusInteractor> bonusInteractorProvider, Provider<AppsFlyerLogger> appsFlyerLoggerProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<CalsaRoInteractor> calsaRoInteractorProvider, Provider<SysLogReporter> sysLogReporterProvider, Provider<LocaleController> localeControllerProvider, Provider<RecoveryData> recoveryDataProvider, Provider<DocumentLoader> documentLoaderProvider, Provider<LoginAnalytics> loginAnalyticsProvider, Provider<ConfigProvider> configProviderProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new SlotsRegistrationPresenterFactory(simpleRegistrationInteractorProvider, geoDataLoaderProvider, loggerProvider, bonusInteractorProvider, appsFlyerLoggerProvider, currencyRepositoryProvider, calsaRoInteractorProvider, sysLogReporterProvider, localeControllerProvider, recoveryDataProvider, documentLoaderProvider, loginAnalyticsProvider, configProviderProvider, errorHandlerProvider);
    }

    /**
     * The router sits fourteenth, between ConfigProvider and ErrorHandler, matching the presenter
     * constructor's parameter list.
     */
    public static SlotsRegistrationPresenter newSlotsRegistrationPresenter(SimpleRegistrationInteractor simpleRegistrationInteractor, GeoDataLoader geoDataLoader, Logger2 logger2, BonusInteractor bonusInteractor, AppsFlyerLogger appsFlyerLogger, CurrencyRepository currencyRepository, CalsaRoInteractor calsaRoInteractor, SysLogReporter sysLogReporter, LocaleController localeController, RecoveryData recoveryData, DocumentLoader documentLoader, LoginAnalytics loginAnalytics, ConfigProvider configProvider, NavigationRouter navigationRouter, ErrorHandler errorHandler) {
        return new SlotsRegistrationPresenter(simpleRegistrationInteractor, geoDataLoader, logger2, bonusInteractor, appsFlyerLogger, currencyRepository, calsaRoInteractor, sysLogReporter, localeController, recoveryData, documentLoader, loginAnalytics, configProvider, navigationRouter, errorHandler);
    }

    /**
     * Each call fetches a value from every provider in constructor order and pairs them with the
     * caller's router; whether those values are new objects or shared depends on how each provider
     * is bound.
     */
    public SlotsRegistrationPresenter createPresenter(NavigationRouter navigationRouter) {
        return newSlotsRegistrationPresenter(this.registrationRepository.get(), this.registrationInteractor.get(), this.userInteractor.get(), this.userSettingsInteractor.get(), this.registrationValidator.get(), this.settingsRepository.get(), this.slotsAnalytics.get(), this.geoDataLoader.get(), this.slotsRegAnalytics.get(), this.loginAnalytics.get(), this.phoneFormatter.get(), this.promoRegDataStore.get(), this.configProvider.get(), navigationRouter, this.errorHandler.get());
    }
}
