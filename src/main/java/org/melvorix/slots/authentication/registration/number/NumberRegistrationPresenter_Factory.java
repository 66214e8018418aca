package org.melvorix.slots.authentication.registration.number;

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
 * The type Number registration presenter_ factory.
 */
public final class NumberRegistrationPresenter_Factory implements Provider<NumberRegistrationPresenter> {
    /**
     * Field order differs from the email and full registration factories: the router comes fifth
     * and the sys log last. This order matches this class's constructor, create(), newInstance()
     * and the presenter constructor, so reorder them together.
     */
    private final Provider<UniversalRegistrationInteractor> universalRegistrationInteractor;
    private final Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractor;
    private final Provider<ILogManager> logManager;
    private final Provider<RegisterBonusInteractor> registerBonusInteractor;
    private final Provider<OneXRouter> oneXRouter;
    private final Provider<CurrencyRepository> currencyRepository;
    private final Provider<GeoInteractor> geoInteractor;
    private final Provider<LocaleInteractor> localeInteractor;
    private final Provider<PasswordRestoreDataStore> passwordRestoreDataStore;
    private final Provider<PdfRuleInteractor> pdfRuleInteractor;
    private final Provider<SysLog> sysLog;

    /**
     * Instantiates a new Number registration presenter_ factory.
     *
     * @param universalRegistrationInteractor  the universal registration interactor
     * @param registrationPreLoadingInteractor the registration pre loading interactor
     * @param logManager                       the log manager
     * @param registerBonusInteractor          the register bonus interactor
     * @param oneXRouter                       the one x router
     * @param currencyRepository               the currency repository
     * @param geoInteractor                    the geo interactor
     * @param localeInteractor                 the locale interactor
     * @param passwordRestoreDataStore         the password restore data store
     * @param pdfRuleInteractor                the pdf rule interactor
     * @param sysLog                           the sys log
     */
    public NumberRegistrationPresenter_Factory(Provider<UniversalRegistrationInteractor> universalRegistrationInteractor, Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractor, Provider<ILogManager> logManager, Provider<RegisterBonusInteractor> registerBonusInteractor, Provider<OneXRouter> oneXRouter, Provider<CurrencyRepository> currencyRepository, Provider<GeoInteractor> geoInteractor, Provider<LocaleInteractor> localeInteractor, Provider<PasswordRestoreDataStore> passwordRestoreDataStore, Provider<PdfRuleInteractor> pdfRuleInteractor, Provider<SysLog> sysLog) {
        // Providers are stored as given, without null checks. A null one fails with a
        // NullPointerException only when get() reaches it.
        this.universalRegistrationInteractor = universalRegistrationInteractor;
        this.registrationPreLoadingInteractor = registrationPreLoadingInteractor;
        this.logManager = logManager;
        this.registerBonusInteractor = registerBonusInteractor;
        this.oneXRouter = oneXRouter;
        this.currencyRepository = currencyRepository;
        this.geoInteractor = geoInteractor;
        this.localeInteractor = localeInteractor;
        this.passwordRestoreDataStore = passwordRestoreDataStore;
        this.pdfRuleInteractor = pdfRuleInteractor;
        this.sysLog = sysLog;
    }

    /**
     * Create number registration presenter_ factory.
     *
     * @param universalRegistrationInteractorProvider  the universal registration interactor
     * @param registrationPreLoadingInteractorProvider the registration pre loading interactor
     * @param logManagerProvider                       the log manager
     * @param registerBonusInteractorProvider          the register bonus interactor
     * @param oneXRouterProvider                       the one x router
     * @param currencyRepositoryProvider               the currency repository
     * @param geoInteractorProvider                    the geo interactor
     * @param localeInteractorProvider                 the locale interactor
     * @param passwordRestoreDataStoreProvider         the password restore data store
     * @param pdfRuleInteractorProvider                the pdf rule interactor
     * @param sysLogProvider                           the sys log
     * @return the number registration presenter_ factory
     */
    public static NumberRegistrationPresenter_Factory create(Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider, Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractorProvider, Provider<ILogManager> logManagerProvider, Provider<RegisterBonusInteractor> registerBonusInteractorProvider, Provider<OneXRouter> oneXRouterProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<GeoInteractor> geoInteractorProvider, Provider<LocaleInteractor> localeInteractorProvider, Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider, Provider<PdfRuleInteractor> pdfRuleInteractorProvider, Provider<SysLog> sysLogProvider) {
        // Static alias for the constructor. The providers are passed straight through in the same
        // order, router fifth and sys log last.
        return new NumberRegistrationPresenter_Factory(universalRegistrationInteractorProvider, registrationPreLoadingInteractorProvider, logManagerProvider, registerBonusInteractorProvider, oneXRouterProvider, currencyRepositoryProvider, geoInteractorProvider, localeInteractorProvider, passwordRestoreDataStoreProvider, pdfRuleInteractorProvider, sysLogProvider);
    }

    /**
     * New instance number registration presenter.
     *
     * @param universalRegistrationInteractor  the universal registration interactor
     * @param registrationPreLoadingInteractor the registration pre loading interactor
     * @param logManager                       the log manager
     * @param registerBonusInteractor          the register bonus interactor
     * @param oneXRouter                       the one x router
     * @param currencyRepository               the currency repository
     * @param geoInteractor                    the geo interactor
     * @param localeInteractor                 the locale interactor
     * @param passwordRestoreDataStore         the password restore data store
     * @param pdfRuleInteractor                the pdf rule interactor
     * @param sysLog                           the sys log
     * @return the number registration presenter
     */
    public static NumberRegistrationPresenter newInstance(UniversalRegistrationInteractor universalRegistrationInteractor, RegistrationPreLoadingInteractor registrationPreLoadingInteractor, ILogManager logManager, RegisterBonusInteractor registerBonusInteractor, OneXRouter oneXRouter, CurrencyRepository currencyRepository, GeoInteractor geoInteractor, LocaleInteractor localeInteractor, PasswordRestoreDataStore passwordRestoreDataStore, PdfRuleInteractor pdfRuleInteractor, SysLog sysLog) {
        // Arguments go to the presenter constructor by position in this class's own order. All
        // eleven types differ, so a misplaced argument fails to compile rather than passing the
        // wrong object.
        return new NumberRegistrationPresenter(universalRegistrationInteractor, registrationPreLoadingInteractor, logManager, registerBonusInteractor, oneXRouter, currencyRepository, geoInteractor, localeInteractor, passwordRestoreDataStore, pdfRuleInteractor, sysLog);
    }

    /**
     * Builds a new presenter on every call, because this class keeps no instance. Whether
     * presenters share dependencies depends only on how each provider is scoped.
     */
    @Override
    public NumberRegistrationPresenter get() {
        // All eleven providers are resolved left to right before the constructor runs. If any of
        // them throws, no presenter is built and the remaining providers are not queried.
        return newInstance(universalRegistrationInteractor.get(), registrationPreLoadingInteractor.get(), logManager.get(), registerBonusInteractor.get(), oneXRouter.get(), currencyRepository.get(), geoInteractor.get(), localeInteractor.get(), passwordRestoreDataStore.get(), pdfRuleInteractor.get(), sysLog.get());
    }
}
