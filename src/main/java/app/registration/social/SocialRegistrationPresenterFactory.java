/*
 * Assembles a SocialRegistrationPresenter from fourteen injected providers plus a NavigationRouter
 * supplied at call time. The constructor and create only store the providers. createPresenter
 * resolves each provider, inserts the router and calls newInstance, which forwards all fifteen
 * values unchanged to the presenter constructor. Field declaration order differs from constructor
 * order, and field names often do not describe the type they hold, so match wiring by declared
 * type and position.
 */
package app.registration.social;

import app.config6.ConfigProvider;

import app.country.choice.CalsaRoInteractor;

import app.data.bonus.BonusInteractor;
import app.data.bonus.GeoDataLoader;

import app.factory.user.DocumentLoader;

import app.registration2.FullRegistrationInteractor;

import com.melvorix.onexcore.utils.Logger2;

import javax.inject.Provider;

import noarg.RecoveryData;

import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger;
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics;
import org.melvorix.slots.feature.analytics.domain.SysLogReporter;
import org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController;
import org.melvorix.slots.feature.authentication.registration.presentation.social.SocialRegistrationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.currency.repository.CurrencyRepository;

public final class SocialRegistrationPresenterFactory {
    /**
     * Yields the FullRegistrationInteractor, first presenter argument.
     */
    private final Provider<FullRegistrationInteractor> sessionSource;

    /**
     * Yields the ConfigProvider, thirteenth presenter argument, placed just before the router.
     */
    private final Provider<ConfigProvider> securitySource;

    /**
     * Yields the LocaleController, ninth presenter argument.
     */
    private final Provider<LocaleController> localeSource;

    /**
     * Yields the DocumentLoader, eleventh presenter argument.
     */
    private final Provider<DocumentLoader> balanceSource;

    /**
     * Yields the GeoDataLoader, second presenter argument.
     */
    private final Provider<GeoDataLoader> smsSource;

    /**
     * Yields the CalsaRoInteractor, seventh presenter argument.
     */
    private final Provider<CalsaRoInteractor> profileSource;

    /**
     * Yields the BonusInteractor, fourth presenter argument.
     */
    private final Provider<BonusInteractor> registrationSource;

    /**
     * Yields the AppsFlyerLogger, fifth presenter argument.
     */
    private final Provider<AppsFlyerLogger> analyticsSource;

    /**
     * Yields the Logger2, third presenter argument.
     */
    private final Provider<Logger2> countrySource;

    /**
     * Yields the ErrorHandler, the last (fifteenth) presenter argument; the router itself never
     * comes from a field.
     */
    private final Provider<ErrorHandler> routerSource;

    /**
     * Yields the LoginAnalytics, twelfth presenter argument.
     */
    private final Provider<LoginAnalytics> geoSource;

    /**
     * Yields the SysLogReporter, eighth presenter argument.
     */
    private final Provider<SysLogReporter> analyticsEventSource;

    /**
     * Yields the CurrencyRepository, sixth presenter argument.
     */
    private final Provider<CurrencyRepository> gamesSource;

    /**
     * Yields the RecoveryData, tenth presenter argument.
     */
    private final Provider<RecoveryData> captchaSource;

    /**
     * Parameters follow newInstance's argument order with the router removed, ErrorHandler last.
     * Each provider has a distinct type, so a swapped pair fails to compile instead of miswiring.
     * Nothing is null-checked, so a null provider only shows up when createPresenter calls get().
     */
    public SocialRegistrationPresenterFactory(Provider<FullRegistrationInteractor> sessionSource,
                                              Provider<GeoDataLoader> smsSource,
                                              Provider<Logger2> countrySource,
                                              Provider<BonusInteractor> registrationSource,
                                              Provider<AppsFlyerLogger> analyticsSource,
                                              Provider<CurrencyRepository> gamesSource,
                                              Provider<CalsaRoInteractor> profileSource,
                                              Provider<SysLogReporter> analyticsEventSource,
                                              Provider<LocaleController> localeSource,
                                              Provider<RecoveryData> captchaSource,
                                              Provider<DocumentLoader> balanceSource,
                                              Provider<LoginAnalytics> geoSource,
                                              Provider<ConfigProvider> securitySource,
                                              Provider<ErrorHandler> routerSource) {
        this.sessionSource = sessionSource;
        this.smsSource = smsSource;
        this.countrySource = countrySource;
        this.registrationSource = registrationSource;
        this.analyticsSource = analyticsSource;
        this.gamesSource = gamesSource;

        this.profileSource = profileSource;
        this.analyticsEventSource = analyticsEventSource;
        this.localeSource = localeSource;
        this.captchaSource = captchaSource;
        this.balanceSource = balanceSource;
        this.geoSource = geoSource;
        this.securitySource = securitySource;
        this.routerSource = routerSource;
    }

    /**
     * Equivalent to the constructor; forwards the fourteen providers unchanged and in the same
     * order.
     */
    public static SocialRegistrationPresenterFactory create(Provider<FullRegistrationInteractor> sessionSource,
                                                            Provider<GeoDataLoader> smsSource,
                                                            Provider<Logger2> countrySource,
                                                            Provider<BonusInteractor> registrationSource,
                                                            Provider<AppsFlyerLogger> analyticsSource,
                                                            Provider<CurrencyRepository> gamesSource,
                                                            Provider<CalsaRoInteractor> profileSource,
                                                            Provider<SysLogReporter> analyticsEventSource,
                                                            Provider<LocaleController> localeSource,
                                                            Provider<RecoveryData> captchaSource,
                                                            Provider<DocumentLoader> balanceSource,
                                                            Provider<LoginAnalytics> geoSource,
                                                            Provider<ConfigProvider> securitySource,
                                                            Provider<ErrorHandler> routerSource) {
        return new SocialRegistrationPresenterFactory(sessionSource, smsSource, countrySource, registrationSource, analyticsSource, gamesSource, profileSource, analyticsEventSource, localeSource, captchaSource, balanceSource, geoSource, securitySource, routerSource);
    }

    /**
     * Builds the presenter from already resolved values without touching any provider, so it also
     * serves callers holding the dependencies directly. The router is fourteenth, between the
     * ConfigProvider and the ErrorHandler. The parameter names here describe the presenter's
     * slots, not the types passed in; for example, rulesInteractor receives a Logger2.
     */
    public static SocialRegistrationPresenter newInstance(FullRegistrationInteractor sessionManager,
                                                          GeoDataLoader smsManager,
                                                          Logger2 rulesInteractor,
                                                          BonusInteractor registrationRepository,
                                                          AppsFlyerLogger appsFlyerEventsLogger,
                                                          CurrencyRepository gamesRepository,
                                                          CalsaRoInteractor profileInteractor,
                                                          SysLogReporter eventsAnalytics,
                                                          LocaleController localeInteractor,
                                                          RecoveryData captchaManager,
                                                          DocumentLoader balanceInteractor,
                                                          LoginAnalytics geoInteractor,
                                                          ConfigProvider securityInteractor,
                                                          NavigationRouter router,
                                                          ErrorHandler errorHandler) {
        return new SocialRegistrationPresenter(sessionManager, smsManager, rulesInteractor, registrationRepository, appsFlyerEventsLogger, gamesRepository, profileInteractor, eventsAnalytics, localeInteractor, captchaManager, balanceInteractor, geoInteractor, securityInteractor, router, errorHandler);
    }


    /**
     * Returns a new presenter on each call, with the router as the only caller-supplied argument.
     */
    public SocialRegistrationPresenter createPresenter(NavigationRouter router) {
        // Each provider is resolved again per call, in newInstance's order; routerSource, which
        // yields the ErrorHandler, goes after the caller's router, not in its place.
        return newInstance(sessionSource.get(), smsSource.get(), countrySource.get(), registrationSource.get(), analyticsSource.get(), gamesSource.get(),
                profileSource.get(), analyticsEventSource.get(), localeSource.get(), captchaSource.get(), balanceSource.get(), geoSource.get(), securitySource.get(), router,  routerSource.get());
    }

}
