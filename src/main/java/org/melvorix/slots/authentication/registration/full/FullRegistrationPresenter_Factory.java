/*
 * Builds FullRegistrationPresenter objects from eleven dependency providers. The providers are
 * stored once, at construction, either directly or through create. Each get() call pulls a current
 * value from every provider and passes them to newInstance, which calls the presenter constructor.
 * This class shares no state between calls beyond the provider references. On the fragment side,
 * FullRegistrationFragment_MembersInjector stores a Lazy<FullRegistrationPresenter> in the
 * fragment's presenterLazy field.
 */
package org.melvorix.slots.authentication.registration.full;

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
 * Implements javax.inject.Provider, so any code expecting a Provider<FullRegistrationPresenter>
 * can ask this factory for presenters through get().
 */
public final class FullRegistrationPresenter_Factory implements Provider<FullRegistrationPresenter> {
    /**
     * Each field holds a provider, not a resolved dependency, so the value is fetched on each
     * get() rather than fixed when the factory is built.
     */
    private final Provider<UniversalRegistrationInteractor> universalRegistrationInteractor;
    private final Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractor;
    private final Provider<ILogManager> logManager;
    private final Provider<RegisterBonusInteractor> registerBonusInteractor;
    private final Provider<CurrencyRepository> currencyRepository;
    private final Provider<GeoInteractor> geoInteractor;
    private final Provider<SysLog> sysLog;
    private final Provider<LocaleInteractor> localeInteractor;
    private final Provider<PasswordRestoreDataStore> passwordRestoreDataStore;
    private final Provider<PdfRuleInteractor> pdfRuleInteractor;
    private final Provider<OneXRouter> oneXRouter;

    /**
     * Stores the eleven providers exactly as given, without checks; a null provider only fails,
     * with a NullPointerException, when get() later dereferences it.
     */
    public FullRegistrationPresenter_Factory(Provider<UniversalRegistrationInteractor> universalRegistrationInteractor, Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractor, Provider<ILogManager> logManager, Provider<RegisterBonusInteractor> registerBonusInteractor, Provider<CurrencyRepository> currencyRepository, Provider<GeoInteractor> geoInteractor, Provider<SysLog> sysLog, Provider<LocaleInteractor> localeInteractor, Provider<PasswordRestoreDataStore> passwordRestoreDataStore, Provider<PdfRuleInteractor> pdfRuleInteractor, Provider<OneXRouter> oneXRouter) {
        this.universalRegistrationInteractor = universalRegistrationInteractor;
        this.registrationPreLoadingInteractor = registrationPreLoadingInteractor;
        this.logManager = logManager;
        this.registerBonusInteractor = registerBonusInteractor;
        this.currencyRepository = currencyRepository;
        this.geoInteractor = geoInteractor;
        this.sysLog = sysLog;
        this.localeInteractor = localeInteractor;
        this.passwordRestoreDataStore = passwordRestoreDataStore;
        this.pdfRuleInteractor = pdfRuleInteractor;
        this.oneXRouter = oneXRouter;
    }

    /**
     * Static shorthand for the constructor that takes the same providers in the same order,
     * returning a fresh factory on each call.
     */
    public static FullRegistrationPresenter_Factory create(Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider, Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractorProvider, Provider<ILogManager> logManagerProvider, Provider<RegisterBonusInteractor> registerBonusInteractorProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<GeoInteractor> geoInteractorProvider, Provider<SysLog> sysLogProvider, Provider<LocaleInteractor> localeInteractorProvider, Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider, Provider<PdfRuleInteractor> pdfRuleInteractorProvider, Provider<OneXRouter> oneXRouterProvider) {
        return new FullRegistrationPresenter_Factory(universalRegistrationInteractorProvider, registrationPreLoadingInteractorProvider, logManagerProvider, registerBonusInteractorProvider, currencyRepositoryProvider, geoInteractorProvider, sysLogProvider, localeInteractorProvider, passwordRestoreDataStoreProvider, pdfRuleInteractorProvider, oneXRouterProvider);
    }

    /**
     * Passes its arguments to the FullRegistrationPresenter constructor by position, so their
     * order must match that constructor. This order is the same as in
     * EmailRegistrationPresenter_Factory, but NumberRegistrationPresenter_Factory moves the router
     * to fifth place and SysLog to last.
     */
    public static FullRegistrationPresenter newInstance(UniversalRegistrationInteractor universalRegistrationInteractor, RegistrationPreLoadingInteractor registrationPreLoadingInteractor, ILogManager logManager, RegisterBonusInteractor registerBonusInteractor, CurrencyRepository currencyRepository, GeoInteractor geoInteractor, SysLog sysLog, LocaleInteractor localeInteractor, PasswordRestoreDataStore passwordRestoreDataStore, PdfRuleInteractor pdfRuleInteractor, OneXRouter oneXRouter) {
        return new FullRegistrationPresenter(universalRegistrationInteractor, registrationPreLoadingInteractor, logManager, registerBonusInteractor, currencyRepository, geoInteractor, sysLog, localeInteractor, passwordRestoreDataStore, pdfRuleInteractor, oneXRouter);
    }

    @Override
    public FullRegistrationPresenter get() {
        // Calls get() on every provider once, left to right in constructor order, then builds a
        // new presenter. No presenter is cached here, so two get() calls yield two separate
        // presenters, each holding whatever its providers returned at that moment.
        return newInstance(universalRegistrationInteractor.get(), registrationPreLoadingInteractor.get(), logManager.get(), registerBonusInteractor.get(), currencyRepository.get(), geoInteractor.get(), sysLog.get(), localeInteractor.get(), passwordRestoreDataStore.get(), pdfRuleInteractor.get(), oneXRouter.get());
    }
}
