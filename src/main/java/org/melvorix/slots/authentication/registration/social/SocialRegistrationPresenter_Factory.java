/*
 * Produces SocialRegistrationPresenter objects for injection, using SocialRegistrationInteractor
 * in place of the universal one. The factory keeps eleven providers and, on each get(), resolves
 * all of them and forwards the values through newInstance to the presenter constructor. SysLog
 * sits seventh and the router last, so this order differs from the other registration factories
 * and must not be copied from them. Each get() creates a new presenter.
 */
package org.melvorix.slots.authentication.registration.social;

import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexregistration.managers.SocialRegistrationInteractor;

import javax.inject.Provider;

import org.melvorix.onexdatabase.repository.CurrencyRepository;
import org.melvorix.slots.authentication.registration.common.bonus.RegisterBonusInteractor;
import org.melvorix.slots.authentication.registration.interactor.RegistrationPreLoadingInteractor;
import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.rules.pdf.PdfRuleInteractor;
import org.melvorix.slots.settings.language.LocaleInteractor;
import org.melvorix.slots.util.analytics.SysLog;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Implements javax.inject.Provider, the interface a container uses to obtain presenters one get()
 * call at a time.
 */
public final class SocialRegistrationPresenter_Factory implements Provider<SocialRegistrationPresenter> {
    /**
     * Providers are held rather than values, so each presenter receives whatever its providers
     * return at that moment, which may or may not be shared with earlier presenters.
     */
    private final Provider<SocialRegistrationInteractor> socialRegistrationInteractorProvider;

    private final Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractorProvider;

    private final Provider<ILogManager> logManagerProvider;

    private final Provider<RegisterBonusInteractor> registerBonusInteractorProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<GeoInteractor> geoInteractorProvider;

    private final Provider<SysLog> sysLogProvider;

    private final Provider<LocaleInteractor> localeInteractorProvider;

    private final Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider;

    private final Provider<PdfRuleInteractor> pdfRuleInteractorProvider;

    private final Provider<OneXRouter> routerProvider;

    /**
     * Assigns the eleven providers in the order received, without invoking them or checking for
     * null. A null provider fails only once get() dereferences it.
     */
    public SocialRegistrationPresenter_Factory(
            Provider<SocialRegistrationInteractor> socialRegistrationInteractorProvider,
            Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractorProvider,
            Provider<ILogManager> logManagerProvider,
            Provider<RegisterBonusInteractor> registerBonusInteractorProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<GeoInteractor> geoInteractorProvider,
            Provider<SysLog> sysLogProvider,
            Provider<LocaleInteractor> localeInteractorProvider,
            Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider,
            Provider<PdfRuleInteractor> pdfRuleInteractorProvider,
            Provider<OneXRouter> routerProvider) {
        this.socialRegistrationInteractorProvider = socialRegistrationInteractorProvider;
        this.registrationPreLoadingInteractorProvider = registrationPreLoadingInteractorProvider;
        this.logManagerProvider = logManagerProvider;
        this.registerBonusInteractorProvider = registerBonusInteractorProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.geoInteractorProvider = geoInteractorProvider;
        this.sysLogProvider = sysLogProvider;
        this.localeInteractorProvider = localeInteractorProvider;
        this.passwordRestoreDataStoreProvider = passwordRestoreDataStoreProvider;
        this.pdfRuleInteractorProvider = pdfRuleInteractorProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public SocialRegistrationPresenter get() {
        // Calls the providers left to right in field order, and the resulting argument list
        // matches newInstance's parameters exactly. If one provider throws, the ones after it
        // never run and no presenter is built.
        return newInstance(socialRegistrationInteractorProvider.get(), registrationPreLoadingInteractorProvider.get(), logManagerProvider.get(), registerBonusInteractorProvider.get(), currencyRepositoryProvider.get(), geoInteractorProvider.get(), sysLogProvider.get(), localeInteractorProvider.get(), passwordRestoreDataStoreProvider.get(), pdfRuleInteractorProvider.get(), routerProvider.get());
    }

    /**
     * Static route to the constructor that takes the same eleven providers in the same order and
     * returns a new factory each time.
     */
    public static SocialRegistrationPresenter_Factory create(
            Provider<SocialRegistrationInteractor> socialRegistrationInteractorProvider,
            Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractorProvider,
            Provider<ILogManager> logManagerProvider,
            Provider<RegisterBonusInteractor> registerBonusInteractorProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<GeoInteractor> geoInteractorProvider,
            Provider<SysLog> sysLogProvider,
            Provider<LocaleInteractor> localeInteractorProvider,
            Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider,
            Provider<PdfRuleInteractor> pdfRuleInteractorProvider,
            Provider<OneXRouter> routerProvider) {
        return new SocialRegistrationPresenter_Factory(socialRegistrationInteractorProvider, registrationPreLoadingInteractorProvider, logManagerProvider, registerBonusInteractorProvider, currencyRepositoryProvider, geoInteractorProvider, sysLogProvider, localeInteractorProvider, passwordRestoreDataStoreProvider, pdfRuleInteractorProvider, routerProvider);
    }

    /**
     * Builds a presenter straight from resolved dependencies, bypassing the providers. Since get()
     * delegates here, presenters made through either path are constructed the same way.
     */
    public static SocialRegistrationPresenter newInstance(
            SocialRegistrationInteractor socialRegistrationInteractor,
            RegistrationPreLoadingInteractor registrationPreLoadingInteractor,
            ILogManager logManager,
            RegisterBonusInteractor registerBonusInteractor,
            CurrencyRepository currencyRepository,
            GeoInteractor geoInteractor,
            SysLog sysLog,
            LocaleInteractor localeInteractor,
            PasswordRestoreDataStore passwordRestoreDataStore,
            PdfRuleInteractor pdfRuleInteractor, OneXRouter router) {
        // Forwards the arguments positionally. The router stays last and sysLog seventh, and the
        // presenter constructor must take them in exactly this order.
        return new SocialRegistrationPresenter(socialRegistrationInteractor, registrationPreLoadingInteractor, logManager, registerBonusInteractor, currencyRepository, geoInteractor, sysLog, localeInteractor, passwordRestoreDataStore, pdfRuleInteractor, router);
    }
}
