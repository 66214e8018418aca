/*
 * Builds EmailRegistrationPresenter instances that need fourteen injected dependencies plus a
 * NavigationRouter known only when the presenter is made. The factory holds a Provider for each
 * injected dependency. createPresenter resolves all fourteen at call time, slots in the caller's
 * router and passes everything to newInstance, which calls the presenter constructor directly.
 * newInstance can also be used on its own when every argument is already at hand. Nothing is
 * cached, so each createPresenter call yields a new presenter.
 */
package app.di.registration;

import androidx.annotation.NonNull;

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
import org.melvorix.slots.feature.authentication.registration.presentation.email.EmailRegistrationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class EmailRegistrationPresenterFactory {
    /**
     * Providers are stored rather than their values, so no dependency is resolved until
     * createPresenter runs. The field order mirrors the constructor's parameter order.
     */
    @NonNull
    private final Provider<SimpleRegistrationInteractor> authProvider;
    @NonNull
    private final Provider<GeoDataLoader> validatorProvider;
    @NonNull
    private final Provider<Logger2> appUtilsProvider;
    @NonNull
    private final Provider<BonusInteractor> policyProvider;
    @NonNull
    private final Provider<AppsFlyerLogger> analyticsProvider;
    @NonNull
    private final Provider<CurrencyRepository> remoteProvider;
    @NonNull
    private final Provider<CalsaRoInteractor> settingsProvider;
    @NonNull
    private final Provider<SysLogReporter> eventsProvider;
    @NonNull
    private final Provider<LocaleController> localeProvider;
    @NonNull
    private final Provider<RecoveryData> resourceProvider;
    @NonNull
    private final Provider<DocumentLoader> notificationProvider;
    @NonNull
    private final Provider<LoginAnalytics> trackerProvider;
    @NonNull
    private final Provider<ConfigProvider> configProvider;
    @NonNull
    private final Provider<ErrorHandler> utilsProvider;

    /**
     * Only assigns the fourteen providers; it calls get on none of them, so building the factory
     * resolves nothing from the graph.
     */
    public EmailRegistrationPresenterFactory(
            @NonNull Provider<SimpleRegistrationInteractor> authProvider,
            @NonNull Provider<GeoDataLoader> validatorProvider,
            @NonNull Provider<Logger2> appUtilsProvider,
            @NonNull Provider<BonusInteractor> policyProvider,
            @NonNull Provider<AppsFlyerLogger> analyticsProvider,
            @NonNull Provider<CurrencyRepository> remoteProvider,
            @NonNull Provider<CalsaRoInteractor> settingsProvider,
            @NonNull Provider<SysLogReporter> eventsProvider,
            @NonNull Provider<LocaleController> localeProvider,
            @NonNull Provider<RecoveryData> resourceProvider,
            @NonNull Provider<DocumentLoader> notificationProvider,
            @NonNull Provider<LoginAnalytics> trackerProvider,
            @NonNull Provider<ConfigProvider> configProvider,
            @NonNull Provider<ErrorHandler> utilsProvider) {
        this.authProvider = authProvider;
        this.validatorProvider = validatorProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.policyProvider = policyProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteProvider = remoteProvider;
        this.settingsProvider = settingsProvider;
        this.eventsProvider = eventsProvider;
        this.localeProvider = localeProvider;
        this.resourceProvider = resourceProvider;
        this.notificationProvider = notificationProvider;
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * Static twin of the constructor. It takes the providers in identical order and adds no checks
     * of its own.
     */
    @NonNull
    public static EmailRegistrationPresenterFactory create(
            @NonNull Provider<SimpleRegistrationInteractor> authProvider,
            @NonNull Provider<GeoDataLoader> validatorProvider,
            @NonNull Provider<Logger2> appUtilsProvider,
            @NonNull Provider<BonusInteractor> policyProvider,
            @NonNull Provider<AppsFlyerLogger> analyticsProvider,
            @NonNull Provider<CurrencyRepository> remoteProvider,
            @NonNull Provider<CalsaRoInteractor> settingsProvider,
            @NonNull Provider<SysLogReporter> eventsProvider,
            @NonNull Provider<LocaleController> localeProvider,
            @NonNull Provider<RecoveryData> resourceProvider,
            @NonNull Provider<DocumentLoader> notificationProvider,
            @NonNull Provider<LoginAnalytics> trackerProvider,
            @NonNull Provider<ConfigProvider> configProvider,
            @NonNull Provider<ErrorHandler> utilsProvider) {
        return new EmailRegistrationPresenterFactory(authProvider, validatorProvider, appUtilsProvider, policyProvider, analyticsProvider, remoteProvider, settingsProvider, eventsProvider, localeProvider, resourceProvider, notificationProvider, trackerProvider, configProvider, utilsProvider);
    }

    /**
     * The presenter constructor takes fifteen arguments, and the router is fourteenth, between the
     * ConfigProvider and the ErrorHandler. Its position therefore differs from the field order,
     * and it must be kept in step whenever either signature changes.
     */
    @NonNull
    public static EmailRegistrationPresenter newInstance(
            @NonNull SimpleRegistrationInteractor interactor,
            @NonNull GeoDataLoader loader,
            @NonNull Logger2 utils,
            @NonNull BonusInteractor policy,
            @NonNull AppsFlyerLogger logger,
            @NonNull CurrencyRepository currencyRepository,
            @NonNull CalsaRoInteractor settings,
            @NonNull SysLogReporter reporter,
            @NonNull LocaleController controller,
            @NonNull RecoveryData data,
            @NonNull DocumentLoader loader1,
            @NonNull LoginAnalytics analytics,
            @NonNull ConfigProvider provider,
            @NonNull NavigationRouter router,
            @NonNull ErrorHandler utils1) {
        return new EmailRegistrationPresenter(interactor, loader, utils, policy, logger, currencyRepository, settings, reporter, controller, data, loader1, analytics, provider, router, utils1);
    }

    @NonNull
    public EmailRegistrationPresenter createPresenter(@NonNull NavigationRouter router) {
        // Arguments are evaluated left to right: authProvider through configProvider are resolved
        // first, then the router is placed, then utilsProvider.get runs last. If any provider
        // throws, later providers are never touched and no presenter is built.
        return newInstance(authProvider.get(), validatorProvider.get(), appUtilsProvider.get(), policyProvider.get(), analyticsProvider.get(), remoteProvider.get(), settingsProvider.get(), eventsProvider.get(), localeProvider.get(), resourceProvider.get(), notificationProvider.get(), trackerProvider.get(), configProvider.get(), router, utilsProvider.get());
    }
}
