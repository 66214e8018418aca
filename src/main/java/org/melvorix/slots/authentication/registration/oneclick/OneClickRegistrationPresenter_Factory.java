/*
 * Builds OneClickRegistrationPresenter objects for dependency injection. Twelve providers are
 * stored once, through the constructor or create, and every get() pulls one value from each and
 * hands them to newInstance, which calls the presenter constructor. Nothing is cached here, so
 * each get() returns a new presenter. Whether two presenters share a dependency depends only on
 * what the matching provider returns. The parameter order in the constructor, create, get and
 * newInstance must stay aligned, because newInstance passes its arguments straight through in that
 * order.
 */
package org.melvorix.slots.authentication.registration.oneclick;

import com.melvorix.di.WaitDialogManager;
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
 * Implementing javax.inject.Provider lets a container ask for a presenter with one get() call,
 * without knowing the twelve collaborators behind it.
 */
public final class OneClickRegistrationPresenter_Factory implements Provider<OneClickRegistrationPresenter> {
    /**
     * Each field holds a provider rather than a value, so the dependency is looked up again on
     * every get() call, not once when this factory is built.
     */
    private final Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider;

    private final Provider<ILogManager> logManagerProvider;

    private final Provider<RegisterBonusInteractor> registerBonusInteractorProvider;

    private final Provider<WaitDialogManager> waitDialogManagerProvider;

    private final Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractorProvider;

    private final Provider<OneXRouter> routerProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<GeoInteractor> geoInteractorProvider;

    private final Provider<LocaleInteractor> localeInteractorProvider;

    private final Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider;

    private final Provider<PdfRuleInteractor> pdfRuleInteractorProvider;

    private final Provider<SysLog> sysLogProvider;

    /**
     * Only stores references. No provider is called here and none is null-checked, so a null
     * provider shows up as a NullPointerException on the first get(), not at construction.
     */
    public OneClickRegistrationPresenter_Factory(
            Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider,
            Provider<ILogManager> logManagerProvider,
            Provider<RegisterBonusInteractor> registerBonusInteractorProvider,
            Provider<WaitDialogManager> waitDialogManagerProvider,
            Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractorProvider,
            Provider<OneXRouter> routerProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<GeoInteractor> geoInteractorProvider,
            Provider<LocaleInteractor> localeInteractorProvider,
            Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider,
            Provider<PdfRuleInteractor> pdfRuleInteractorProvider,
            Provider<SysLog> sysLogProvider) {
        this.universalRegistrationInteractorProvider = universalRegistrationInteractorProvider;
        this.logManagerProvider = logManagerProvider;
        this.registerBonusInteractorProvider = registerBonusInteractorProvider;
        this.waitDialogManagerProvider = waitDialogManagerProvider;
        this.registrationPreLoadingInteractorProvider = registrationPreLoadingInteractorProvider;
        this.routerProvider = routerProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.geoInteractorProvider = geoInteractorProvider;
        this.localeInteractorProvider = localeInteractorProvider;
        this.passwordRestoreDataStoreProvider = passwordRestoreDataStoreProvider;
        this.pdfRuleInteractorProvider = pdfRuleInteractorProvider;
        this.sysLogProvider = sysLogProvider;
    }

    @Override
    public OneClickRegistrationPresenter get() {
        // Resolves the providers left to right in declaration order, which is also the order their
        // side effects run in. If any provider throws, the exception propagates, no presenter is
        // created, and the providers after it are not called. A new presenter results on each
        // call.
        return newInstance(universalRegistrationInteractorProvider.get(), logManagerProvider.get(), registerBonusInteractorProvider.get(), waitDialogManagerProvider.get(), registrationPreLoadingInteractorProvider.get(), routerProvider.get(), currencyRepositoryProvider.get(), geoInteractorProvider.get(), localeInteractorProvider.get(), passwordRestoreDataStoreProvider.get(), pdfRuleInteractorProvider.get(), sysLogProvider.get());
    }

    /**
     * Static twin of the constructor that passes all twelve providers through unchanged. Each call
     * yields a separate factory, with no sharing between them.
     */
    public static OneClickRegistrationPresenter_Factory create(
            Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider,
            Provider<ILogManager> logManagerProvider,
            Provider<RegisterBonusInteractor> registerBonusInteractorProvider,
            Provider<WaitDialogManager> waitDialogManagerProvider,
            Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractorProvider,
            Provider<OneXRouter> routerProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<GeoInteractor> geoInteractorProvider,
            Provider<LocaleInteractor> localeInteractorProvider,
            Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider,
            Provider<PdfRuleInteractor> pdfRuleInteractorProvider,
            Provider<SysLog> sysLogProvider) {
        return new OneClickRegistrationPresenter_Factory(universalRegistrationInteractorProvider, logManagerProvider, registerBonusInteractorProvider, waitDialogManagerProvider, registrationPreLoadingInteractorProvider, routerProvider, currencyRepositoryProvider, geoInteractorProvider, localeInteractorProvider, passwordRestoreDataStoreProvider, pdfRuleInteractorProvider, sysLogProvider);
    }

    /**
     * Builds a presenter from dependencies that are already resolved, bypassing the providers
     * entirely. Because get() goes through here, both paths construct the presenter the same way,
     * and a change to the constructor signature needs editing only in this method and its callers.
     */
    public static OneClickRegistrationPresenter newInstance(
            UniversalRegistrationInteractor universalRegistrationInteractor,
            ILogManager logManager,
            RegisterBonusInteractor registerBonusInteractor,
            WaitDialogManager waitDialogManager,
            RegistrationPreLoadingInteractor registrationPreLoadingInteractor,
            OneXRouter router,
            CurrencyRepository currencyRepository,
            GeoInteractor geoInteractor,
            LocaleInteractor localeInteractor,
            PasswordRestoreDataStore passwordRestoreDataStore,
            PdfRuleInteractor pdfRuleInteractor,
            SysLog sysLog) {
        // Arguments go in the same order as this method's parameters. Reordering the presenter's
        // constructor means reordering here, in get() and in create to match.
        return new OneClickRegistrationPresenter(universalRegistrationInteractor, logManager, registerBonusInteractor, waitDialogManager, registrationPreLoadingInteractor, router, currencyRepository, geoInteractor, localeInteractor, passwordRestoreDataStore, pdfRuleInteractor, sysLog);
    }
}
