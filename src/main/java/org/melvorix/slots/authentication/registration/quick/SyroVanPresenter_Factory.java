/*
 * Supplies SyroVanPresenter objects to the injection framework. The eleven providers are captured
 * once and sampled again on every get(), whose results newInstance feeds into the presenter
 * constructor. Unlike the one-click factory, there is no WaitDialogManager, and the pre-loading
 * interactor comes second, right after the universal registration interactor. No presenter is
 * kept, so repeated get() calls build separate presenters. The argument order must match across
 * the constructor, create, get and newInstance.
 */
package org.melvorix.slots.authentication.registration.quick;

import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexregistration.managers.UniversalRegistrationInteractor;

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
 * As a javax.inject.Provider, this lets a container obtain presenters without wiring the eleven
 * dependencies itself.
 */
public final class SyroVanPresenter_Factory implements Provider<SyroVanPresenter> {
    /**
     * Every field is a provider whose get() runs once per presenter built, so scoping is decided
     * by how each provider was bound, not by this class.
     */
    private final Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider;

    private final Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractorProvider;

    private final Provider<ILogManager> logManagerProvider;

    private final Provider<RegisterBonusInteractor> registerBonusInteractorProvider;

    private final Provider<OneXRouter> routerProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<GeoInteractor> geoInteractorProvider;

    private final Provider<LocaleInteractor> localeInteractorProvider;

    private final Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider;

    private final Provider<PdfRuleInteractor> pdfRuleInteractorProvider;

    private final Provider<SysLog> sysLogProvider;

    /**
     * Stores the eleven providers as given, without calling them and without null checks, so a
     * null only fails later inside get().
     */
    public SyroVanPresenter_Factory(
            Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider,
            Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractorProvider,
            Provider<ILogManager> logManagerProvider,
            Provider<RegisterBonusInteractor> registerBonusInteractorProvider,
            Provider<OneXRouter> routerProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<GeoInteractor> geoInteractorProvider,
            Provider<LocaleInteractor> localeInteractorProvider,
            Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider,
            Provider<PdfRuleInteractor> pdfRuleInteractorProvider,
            Provider<SysLog> sysLogProvider) {
        this.universalRegistrationInteractorProvider = universalRegistrationInteractorProvider;
        this.registrationPreLoadingInteractorProvider = registrationPreLoadingInteractorProvider;
        this.logManagerProvider = logManagerProvider;
        this.registerBonusInteractorProvider = registerBonusInteractorProvider;
        this.routerProvider = routerProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.geoInteractorProvider = geoInteractorProvider;
        this.localeInteractorProvider = localeInteractorProvider;
        this.passwordRestoreDataStoreProvider = passwordRestoreDataStoreProvider;
        this.pdfRuleInteractorProvider = pdfRuleInteractorProvider;
        this.sysLogProvider = sysLogProvider;
    }

    @Override
    public SyroVanPresenter get() {
        // Asks each provider for a value in declaration order, then builds the presenter. An
        // exception from any provider stops construction, skips the remaining providers and
        // propagates to the caller.
        return newInstance(universalRegistrationInteractorProvider.get(), registrationPreLoadingInteractorProvider.get(), logManagerProvider.get(), registerBonusInteractorProvider.get(), routerProvider.get(), currencyRepositoryProvider.get(), geoInteractorProvider.get(), localeInteractorProvider.get(), passwordRestoreDataStoreProvider.get(), pdfRuleInteractorProvider.get(), sysLogProvider.get());
    }

    /**
     * Static factory equivalent to calling the constructor with the same eleven providers in the
     * same order.
     */
    public static SyroVanPresenter_Factory create(
            Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider,
            Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractorProvider,
            Provider<ILogManager> logManagerProvider,
            Provider<RegisterBonusInteractor> registerBonusInteractorProvider,
            Provider<OneXRouter> routerProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<GeoInteractor> geoInteractorProvider,
            Provider<LocaleInteractor> localeInteractorProvider,
            Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider,
            Provider<PdfRuleInteractor> pdfRuleInteractorProvider,
            Provider<SysLog> sysLogProvider) {
        return new SyroVanPresenter_Factory(universalRegistrationInteractorProvider, registrationPreLoadingInteractorProvider, logManagerProvider, registerBonusInteractorProvider, routerProvider, currencyRepositoryProvider, geoInteractorProvider, localeInteractorProvider, passwordRestoreDataStoreProvider, pdfRuleInteractorProvider, sysLogProvider);
    }

    /**
     * Constructs the presenter directly from resolved instances and is shared by get(), so both
     * routes create presenters identically. Callers that already hold the dependencies can use it
     * without providers.
     */
    public static SyroVanPresenter newInstance(
            UniversalRegistrationInteractor universalRegistrationInteractor,
            RegistrationPreLoadingInteractor registrationPreLoadingInteractor,
            ILogManager logManager,
            RegisterBonusInteractor registerBonusInteractor,
            OneXRouter router,
            CurrencyRepository currencyRepository,
            GeoInteractor geoInteractor,
            LocaleInteractor localeInteractor,
            PasswordRestoreDataStore passwordRestoreDataStore,
            PdfRuleInteractor pdfRuleInteractor,
            SysLog sysLog) {
        // Passes arguments positionally, so any change to the presenter constructor's parameter
        // order must be mirrored here, in get() and in create.
        return new SyroVanPresenter(universalRegistrationInteractor, registrationPreLoadingInteractor, logManager, registerBonusInteractor, router, currencyRepository, geoInteractor, localeInteractor, passwordRestoreDataStore, pdfRuleInteractor, sysLog);
    }
}
