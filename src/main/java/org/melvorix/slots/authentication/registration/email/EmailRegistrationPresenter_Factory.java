package org.melvorix.slots.authentication.registration.email;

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
 * The type Email registration presenter_ factory.
 */
public final class EmailRegistrationPresenter_Factory implements Provider<EmailRegistrationPresenter> {
    /**
     * Each field holds a Provider, not an instance, so dependencies are looked up on every get()
     * rather than when this factory is built. Field order matches this class's constructor
     * parameters.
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
     * Instantiates a new Email registration presenter_ factory.
     *
     * @param universalRegistrationInteractor the universal registration interactor
     * @param registrationPreLoadingInteractor the registration pre loading interactor
     * @param logManager                       the log manager
     * @param registerBonusInteractor          the register bonus interactor
     * @param currencyRepository               the currency repository
     * @param geoInteractor                    the geo interactor
     * @param sysLog                           the sys log
     * @param localeInteractor                 the locale interactor
     * @param passwordRestoreDataStore         the password restore data store
     * @param pdfRuleInteractor                the pdf rule interactor
     * @param oneXRouter                       the one x router
     */
    public EmailRegistrationPresenter_Factory(
            Provider<UniversalRegistrationInteractor> universalRegistrationInteractor,
            Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractor, Provider<ILogManager> logManager,
            Provider<RegisterBonusInteractor> registerBonusInteractor,
            Provider<CurrencyRepository> currencyRepository, Provider<GeoInteractor> geoInteractor, Provider<SysLog> sysLog,
            Provider<LocaleInteractor> localeInteractor,
            Provider<PasswordRestoreDataStore> passwordRestoreDataStore,
            Provider<PdfRuleInteractor> pdfRuleInteractor, Provider<OneXRouter> oneXRouter) {
        // Providers are stored as given, without null checks. A null provider is accepted here and
        // only fails with a NullPointerException when get() reaches it.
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
     * Create email registration presenter_ factory.
     *
     * @param universalRegistrationInteractorProvider  the universal registration interactor
     * @param registrationPreLoadingInteractorProvider the registration pre loading interactor
     * @param logManagerProvider                       the log manager
     * @param registerBonusInteractorProvider          the register bonus interactor
     * @param currencyRepositoryProvider               the currency repository
     * @param geoInteractorProvider                    the geo interactor
     * @param sysLogProvider                           the sys log
     * @param localeInteractorProvider                 the locale interactor
     * @param passwordRestoreDataStoreProvider         the password restore data store
     * @param pdfRuleInteractorProvider                the pdf rule interactor
     * @param oneXRouterProvider                       the one x router
     * @return the email registration presenter_ factory
     */
    public static EmailRegistrationPresenter_Factory create(
            Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider,
            Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractorProvider,
            Provider<ILogManager> logManagerProvider,
            Provider<RegisterBonusInteractor> registerBonusInteractorProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<GeoInteractor> geoInteractorProvider, Provider<SysLog> sysLogProvider,
            Provider<LocaleInteractor> localeInteractorProvider,
            Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider,
            Provider<PdfRuleInteractor> pdfRuleInteractorProvider, Provider<OneXRouter> oneXRouterProvider) {
        // Static alias for the constructor. The providers are passed straight through in the same
        // order.
        return new EmailRegistrationPresenter_Factory(universalRegistrationInteractorProvider,
                registrationPreLoadingInteractorProvider, logManagerProvider, registerBonusInteractorProvider,
                currencyRepositoryProvider, geoInteractorProvider, sysLogProvider, localeInteractorProvider,
                passwordRestoreDataStoreProvider, pdfRuleInteractorProvider, oneXRouterProvider);
    }

    /**
     * New instance email registration presenter.
     *
     * @param universalRegistrationInteractor the universal registration interactor
     * @param registrationPreLoadingInteractor the registration pre loading interactor
     * @param logManager                       the log manager
     * @param registerBonusInteractor          the register bonus interactor
     * @param currencyRepository               the currency repository
     * @param geoInteractor                    the geo interactor
     * @param sysLog                           the sys log
     * @param localeInteractor                 the locale interactor
     * @param passwordRestoreDataStore         the password restore data store
     * @param pdfRuleInteractor                the pdf rule interactor
     * @param oneXRouter                       the one x router
     * @return the email registration presenter
     */
    public static EmailRegistrationPresenter newInstance(
            UniversalRegistrationInteractor universalRegistrationInteractor,
            RegistrationPreLoadingInteractor registrationPreLoadingInteractor, ILogManager logManager,
            RegisterBonusInteractor registerBonusInteractor,
            CurrencyRepository currencyRepository, GeoInteractor geoInteractor, SysLog sysLog,
            LocaleInteractor localeInteractor,
            PasswordRestoreDataStore passwordRestoreDataStore, PdfRuleInteractor pdfRuleInteractor,
            OneXRouter oneXRouter) {
        // Arguments go to the presenter constructor by position: universal registration,
        // pre-loading, log manager, bonus, currency, geo, sys log, locale, password restore, pdf
        // rule, router. The number registration presenter takes the router fifth and the sys log
        // last. A call copied between the two therefore will not compile until it is reordered.
        return new EmailRegistrationPresenter(universalRegistrationInteractor, registrationPreLoadingInteractor,
                logManager, registerBonusInteractor, currencyRepository, geoInteractor, sysLog, localeInteractor,
                passwordRestoreDataStore, pdfRuleInteractor, oneXRouter);
    }

    /**
     * Builds a new presenter on every call, because this class keeps no instance. Whether
     * presenters share dependencies depends only on how each provider is scoped.
     */
    @Override
    public EmailRegistrationPresenter get() {
        // All eleven providers are resolved left to right before the constructor runs. If any of
        // them throws, no presenter is built and the providers after it are not queried.
        return newInstance(universalRegistrationInteractor.get(), registrationPreLoadingInteractor.get(),
                logManager.get(), registerBonusInteractor.get(), currencyRepository.get(), geoInteractor.get(),
                sysLog.get(), localeInteractor.get(), passwordRestoreDataStore.get(), pdfRuleInteractor.get(),
                oneXRouter.get());
    }
}
