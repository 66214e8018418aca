/*
 * Wires the password-restore screens to their presenters. The Builder collects an AppModule and a
 * RestoreModule, and the private constructor runs initialize once, chaining Provider factories
 * into a fixed graph. Module providers feed repository factories, which feed interactor and
 * presenter factories. Each public inject method then gives a fragment a Lazy over its presenter
 * provider, so a presenter and everything under it is built only when that fragment first asks for
 * it. The component adds no caching of its own beyond that per-fragment Lazy, and inject calls
 * only read the fields set in initialize.
 */
package org.melvorix.slots.di.restore;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexuser.data.models.temporary.TemporaryToken;
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenDataSource_Factory;
import com.melvorix.onexuser.data.network.CaptchaLogger;
import com.melvorix.onexuser.domain.ICryptoPassManager;
import com.melvorix.onexuser.domain.ProofOfWorkManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository_Factory;
import com.melvorix.onexuser.domain.repositories.RestorePasswordRepository;
import com.melvorix.onexuser.domain.repositories.RestorePasswordRepository_Factory;
import com.melvorix.onexuser.domain.repositories.SmsRepository;
import com.melvorix.onexuser.domain.repositories.SmsRepository_Factory;
import com.melvorix.utils.Prefs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.onexdatabase.repository.CurrencyRepository;
import org.melvorix.slots.authentication.security.restore.email.RestoreByEmailChildFinishFragment;
import org.melvorix.slots.authentication.security.restore.email.RestoreByEmailChildFinishFragment_MembersInjector;
import org.melvorix.slots.authentication.security.restore.email.RestoreByEmailChildFragment;
import org.melvorix.slots.authentication.security.restore.email.RestoreByEmailChildFragment_MembersInjector;
import org.melvorix.slots.authentication.security.restore.email.RestoreByEmailPresenter;
import org.melvorix.slots.authentication.security.restore.email.RestoreByEmailPresenter_Factory;
import org.melvorix.slots.authentication.security.restore.password.PasswordRestorePresenter_Factory;
import org.melvorix.slots.authentication.security.restore.password.activation.restore.ActivationRestoreFragment;
import org.melvorix.slots.authentication.security.restore.password.activation.restore.ActivationRestoreFragment_MembersInjector;
import org.melvorix.slots.authentication.security.restore.password.activation.restore.ActivationRestoreInteractor;
import org.melvorix.slots.authentication.security.restore.password.activation.restore.ActivationRestoreInteractor_Factory;
import org.melvorix.slots.authentication.security.restore.password.activation.restore.ActivationRestorePresenter;
import org.melvorix.slots.authentication.security.restore.password.activation.restore.ActivationRestorePresenter_Factory;
import org.melvorix.slots.authentication.security.restore.password.additional.AdditionalInformationFragment;
import org.melvorix.slots.authentication.security.restore.password.additional.AdditionalInformationFragment_MembersInjector;
import org.melvorix.slots.authentication.security.restore.password.additional.AdditionalInformationPresenter;
import org.melvorix.slots.authentication.security.restore.password.additional.AdditionalInformationPresenter_Factory;
import org.melvorix.slots.authentication.security.restore.password.additional.datasource.CheckFormDataSource;
import org.melvorix.slots.authentication.security.restore.password.additional.datasource.CheckFormDataSource_Factory;
import org.melvorix.slots.authentication.security.restore.password.additional.interactors.CheckFormInteractor;
import org.melvorix.slots.authentication.security.restore.password.additional.interactors.CheckFormInteractor_Factory;
import org.melvorix.slots.authentication.security.restore.password.additional.repository.CheckFormRepository;
import org.melvorix.slots.authentication.security.restore.password.additional.repository.CheckFormRepository_Factory;
import org.melvorix.slots.authentication.security.restore.password.empty.EmptyAccountsFragment;
import org.melvorix.slots.authentication.security.restore.password.empty.EmptyAccountsFragment_MembersInjector;
import org.melvorix.slots.authentication.security.restore.password.empty.EmptyAccountsPresenter;
import org.melvorix.slots.authentication.security.restore.password.empty.EmptyAccountsPresenter_Factory;
import org.melvorix.slots.authentication.security.restore.password.newpass.SetNewPasswordFragment;
import org.melvorix.slots.authentication.security.restore.password.newpass.SetNewPasswordFragment_MembersInjector;
import org.melvorix.slots.authentication.security.restore.password.newpass.SetNewPasswordPresenter;
import org.melvorix.slots.authentication.security.restore.password.newpass.SetNewPasswordPresenter_Factory;
import org.melvorix.slots.authentication.security.restore.phone.RestoreByPhoneChildFragment;
import org.melvorix.slots.authentication.security.restore.phone.RestoreByPhoneChildFragment_MembersInjector;
import org.melvorix.slots.authentication.security.restore.phone.RestoreByPhonePresenter;
import org.melvorix.slots.authentication.security.restore.phone.RestoreByPhonePresenter_Factory;
import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository_Factory;
import org.melvorix.slots.di.AppModule;
import org.melvorix.slots.di.AppModule_GetAppPrefsFactory;
import org.melvorix.slots.di.AppModule_GetAppSettingsManagerFactory;
import org.melvorix.slots.di.AppModule_GetCaptchaLoggerFactory;
import org.melvorix.slots.di.AppModule_GetCryptoPassManagerFactory;
import org.melvorix.slots.di.AppModule_GetCurrencyRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetGeoRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetLogManagerFactory;
import org.melvorix.slots.di.AppModule_GetPasswordRestoreDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetProofOfWorkManagerFactory;
import org.melvorix.slots.di.AppModule_GetProvideUserManagerFactory;
import org.melvorix.slots.di.AppModule_GetRouterFactory;
import org.melvorix.slots.di.AppModule_GetRouterForTorsaRiaFactory;
import org.melvorix.slots.di.AppModule_GetServiceGeneratorFactory;
import org.melvorix.slots.di.AppModule_GetTestPrefsRepositoryFactory;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.geo.managers.GeoInteractor_Factory;
import org.melvorix.slots.geo.repositories.GeoRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * The constructor is private, so instances come only from Builder.build, which guarantees both
 * modules are non-null before initialize runs.
 */
public final class DaggerRestoreComponent implements RestoreComponent {

   /**
    * Kept only for the TorsaRia router in injectSetNewPasswordMembers. Every other use of the
    * module goes through providers captured in initialize.
    */
   private final AppModule appModule;

   /**
    * Used only to build the additional-information presenter. It sits at the end of the data
    * source, repository and interactor chain assigned in initialize.
    */
   private Provider<CheckFormInteractor> checkFormInteractorProvider;

   private Provider<AdditionalInformationPresenter> additionalInformationPresenterProvider;

   private Provider<EmptyAccountsPresenter> emptyAccountsPresenterProvider;

   /**
    * Comes from RestoreModule rather than AppModule and is consumed only by the set-new-password
    * presenter.
    */
   private Provider<TemporaryToken> temporaryTokenProvider;

   private Provider<SetNewPasswordPresenter> setNewPasswordPresenterProvider;

   private Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider;

   /**
    * Shared by the restore-password repository, the SMS repository and the module-level restore
    * presenter wiring. Every consumer holds this same provider object.
    */
   private Provider<UserManager> userManagerProvider;

   private Provider<OneXRouter> routerProvider;

   /**
    * Shared by every network-facing repository here: restore password, captcha, cut currency, SMS
    * and the check-form data source.
    */
   private Provider<ServiceGenerator> serviceGeneratorProvider;

   private Provider<ICryptoPassManager> cryptoPassManagerProvider;

   private Provider<RestorePasswordRepository> restorePasswordRepositoryProvider;

   private Provider<CurrencyRepository> currencyRepositoryProvider;

   private Provider<AppSettingsManager> appSettingsManagerProvider;

   private Provider<ProofOfWorkManager> proofOfWorkManagerProvider;

   private Provider<CaptchaLogger> captchaLoggerProvider;

   /**
    * Feeds the geo interactor, the SMS repository and both the phone and email presenters. It is
    * assigned before any of them so that they receive a non-null provider.
    */
   private Provider<CaptchaRepository> captchaRepositoryProvider;

   private Provider<GeoRepository> geoRepositoryProvider;

   private Provider<CutCurrencyRepository> cutCurrencyRepositoryProvider;

   private Provider<TestPrefsRepository> testPrefsRepositoryProvider;

   private Provider<Prefs> appPrefsProvider;

   /**
    * Combines six providers and is used by both the phone presenter and the additional-information
    * presenter.
    */
   private Provider<GeoInteractor> geoInteractorProvider;

   private Provider<SmsRepository> smsRepositoryProvider;

   private Provider<ILogManager> logManagerProvider;

   private Provider<RestoreByPhonePresenter> restoreByPhonePresenterProvider;

   private Provider<RestoreByEmailPresenter> restoreByEmailPresenterProvider;

   private Provider<ActivationRestoreInteractor> activationRestoreInteractorProvider;

   /**
    * Read from RestoreModule and shared by the activation, additional-information and
    * empty-accounts presenters. A build without an explicit RestoreModule uses the default
    * instance that Builder creates.
    */
   private Provider<TokenRestoreData> tokenRestoreDataProvider;

   private Provider<ActivationRestorePresenter> activationRestorePresenterProvider;

   private Provider<CheckFormDataSource> checkFormDataSourceProvider;

   private Provider<CheckFormRepository> checkFormRepositoryProvider;

   private DaggerRestoreComponent(AppModule appModuleParam,
       RestoreModule restoreModuleParam) {
     this.appModule = appModuleParam;
     initialize(appModuleParam, restoreModuleParam);
   }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create call reads provider fields that must already be set, and
   * a field read before its assignment would pass Java's default null into a factory. The failure
   * would then surface only later, when get is called.
   */
  private void initialize(final AppModule appModuleParam,
      final RestoreModule restoreModuleParam) {

    this.passwordRestoreDataStoreProvider = AppModule_GetPasswordRestoreDataStoreFactory.create(appModuleParam);
    this.userManagerProvider = AppModule_GetProvideUserManagerFactory.create(appModuleParam);
    this.routerProvider = AppModule_GetRouterFactory.create(appModuleParam);
    PasswordRestorePresenter_Factory.create(passwordRestoreDataStoreProvider, userManagerProvider, routerProvider);

    // The restore-password repository needs the service generator, the user manager and the crypto
    // pass manager. The user manager was assigned above, so only the other two are fetched here.
    this.serviceGeneratorProvider = AppModule_GetServiceGeneratorFactory.create(appModuleParam);
    this.cryptoPassManagerProvider = AppModule_GetCryptoPassManagerFactory.create(appModuleParam);
    this.restorePasswordRepositoryProvider = RestorePasswordRepository_Factory.create(serviceGeneratorProvider, userManagerProvider, cryptoPassManagerProvider);

    this.currencyRepositoryProvider = AppModule_GetCurrencyRepositoryFactory.create(appModuleParam);
    this.appSettingsManagerProvider = AppModule_GetAppSettingsManagerFactory.create(appModuleParam);
    this.proofOfWorkManagerProvider = AppModule_GetProofOfWorkManagerFactory.create(appModuleParam);
    this.captchaLoggerProvider = AppModule_GetCaptchaLoggerFactory.create(appModuleParam);
    // The captcha repository is built before the geo interactor and the SMS repository because
    // both take it as an input.
    this.captchaRepositoryProvider = CaptchaRepository_Factory.create(appSettingsManagerProvider, proofOfWorkManagerProvider, captchaLoggerProvider, serviceGeneratorProvider);

    this.geoRepositoryProvider = AppModule_GetGeoRepositoryFactory.create(appModuleParam);
    this.cutCurrencyRepositoryProvider = CutCurrencyRepository_Factory.create(appSettingsManagerProvider, serviceGeneratorProvider);
    this.testPrefsRepositoryProvider = AppModule_GetTestPrefsRepositoryFactory.create(appModuleParam);
    this.appPrefsProvider = AppModule_GetAppPrefsFactory.create(appModuleParam);
    // The argument order must match GeoInteractor_Factory.create: currency, captcha, geo, cut
    // currency, test prefs, then app prefs.
    this.geoInteractorProvider = GeoInteractor_Factory.create(currencyRepositoryProvider, captchaRepositoryProvider, geoRepositoryProvider, cutCurrencyRepositoryProvider, testPrefsRepositoryProvider, appPrefsProvider);

    // The temporary-token data source factory is created inline and not kept in a field, so it
    // reaches only the SMS repository.
    this.smsRepositoryProvider = SmsRepository_Factory.create(serviceGeneratorProvider, captchaRepositoryProvider, userManagerProvider, TemporaryTokenDataSource_Factory.create());
    this.logManagerProvider = AppModule_GetLogManagerFactory.create(appModuleParam);
    // The phone presenter is the widest consumer. It uses the restore repository, the geo
    // interactor, SMS, captcha, logging and the router.
    this.restoreByPhonePresenterProvider = RestoreByPhonePresenter_Factory.create(restorePasswordRepositoryProvider, geoInteractorProvider, smsRepositoryProvider, captchaRepositoryProvider, logManagerProvider, routerProvider);
    this.restoreByEmailPresenterProvider = RestoreByEmailPresenter_Factory.create(restorePasswordRepositoryProvider, captchaRepositoryProvider, logManagerProvider, routerProvider);
    this.activationRestoreInteractorProvider = ActivationRestoreInteractor_Factory.create(smsRepositoryProvider);
    // This is the first use of restoreModuleParam. Everything above depends only on AppModule.
    this.tokenRestoreDataProvider = RestoreModule_GetTokenRestoreDataFactory.create(restoreModuleParam);
    this.activationRestorePresenterProvider = ActivationRestorePresenter_Factory.create(activationRestoreInteractorProvider, logManagerProvider, tokenRestoreDataProvider, routerProvider);

    // The check-form chain runs from data source to repository to interactor. Each step wraps the
    // provider created on the line before it, so the three lines cannot be reordered.
    this.checkFormDataSourceProvider = CheckFormDataSource_Factory.create(serviceGeneratorProvider);
    this.checkFormRepositoryProvider = CheckFormRepository_Factory.create(checkFormDataSourceProvider);
    this.checkFormInteractorProvider = CheckFormInteractor_Factory.create(checkFormRepositoryProvider);
    this.additionalInformationPresenterProvider = AdditionalInformationPresenter_Factory.create(checkFormInteractorProvider, geoInteractorProvider, smsRepositoryProvider, logManagerProvider, tokenRestoreDataProvider, routerProvider);

    this.emptyAccountsPresenterProvider = EmptyAccountsPresenter_Factory.create(tokenRestoreDataProvider, routerProvider);

    // It is assigned last because only the set-new-password presenter on the next line needs it.
    this.temporaryTokenProvider = RestoreModule_GetTemporaryTokenFactory.create(restoreModuleParam);
    this.setNewPasswordPresenterProvider = SetNewPasswordPresenter_Factory.create(restorePasswordRepositoryProvider, passwordRestoreDataStoreProvider, logManagerProvider, temporaryTokenProvider, routerProvider);
  }

  /**
   * Each public inject method delegates to a private helper. The helper returns the same instance,
   * and that return value is ignored here.
   */
  @Override
  public void injectRestoreByEmailChild(RestoreByEmailChildFragment restoreByEmailChild) {
    injectRestoreByEmailChildMembers(restoreByEmailChild);
  }

  @Override
  public void injectRestoreByPhoneChild(RestoreByPhoneChildFragment restoreByPhoneChild) {
    injectRestoreByPhoneChildMembers(restoreByPhoneChild);
  }

  @Override
  public void injectSetNewPassword(SetNewPasswordFragment setNewPassword) {
    injectSetNewPasswordMembers(setNewPassword);
  }

  @Override
  public void injectAdditionalInformation(AdditionalInformationFragment additionalInformation) {
    injectAdditionalInformationMembers(additionalInformation);
  }

  @Override
  public void injectEmptyAccounts(EmptyAccountsFragment emptyAccounts) {
    injectEmptyAccountsMembers(emptyAccounts);
  }

  @Override
  public void injectRestoreByEmailChildFinish(RestoreByEmailChildFinishFragment restoreByEmailChildFinish) {
    injectRestoreByEmailChildFinishMembers(restoreByEmailChildFinish);
  }

  @Override
  public void injectActivationRestore(ActivationRestoreFragment activationRestore) {
    injectActivationRestoreMembers(activationRestore);
  }

  /**
   * DoubleCheck.lazy wraps the provider so the presenter is built on the first get and that
   * instance is returned afterwards. A new Lazy is made on every inject call, so two fragment
   * instances end up with separate presenters.
   */
  private RestoreByEmailChildFragment injectRestoreByEmailChildMembers(
      RestoreByEmailChildFragment instance) {
    RestoreByEmailChildFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(restoreByEmailPresenterProvider));
    return instance;
  }

  private RestoreByPhoneChildFragment injectRestoreByPhoneChildMembers(
      RestoreByPhoneChildFragment instance) {
    RestoreByPhoneChildFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(restoreByPhonePresenterProvider));
    return instance;
  }

  /**
   * The presenter is injected lazily, but the router is fetched eagerly at inject time. It comes
   * through a static call on the stored appModule, not through routerProvider, so this fragment
   * receives a different binding from the router its presenter gets.
   */
  private SetNewPasswordFragment injectSetNewPasswordMembers(SetNewPasswordFragment instance) {
    SetNewPasswordFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(setNewPasswordPresenterProvider));
    SetNewPasswordFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.provideRouterForTorsaRia(appModule));
    return instance;
  }

  private AdditionalInformationFragment injectAdditionalInformationMembers(
      AdditionalInformationFragment instance) {
    AdditionalInformationFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(additionalInformationPresenterProvider));
    return instance;
  }

  private EmptyAccountsFragment injectEmptyAccountsMembers(EmptyAccountsFragment instance) {
    EmptyAccountsFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(emptyAccountsPresenterProvider));
    return instance;
  }

  /**
   * This fragment reuses the email presenter provider, but it gets its own Lazy. It therefore does
   * not share a presenter instance with RestoreByEmailChildFragment.
   */
  private RestoreByEmailChildFinishFragment injectRestoreByEmailChildFinishMembers(
      RestoreByEmailChildFinishFragment instance) {
    RestoreByEmailChildFinishFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(restoreByEmailPresenterProvider));
    return instance;
  }

  private ActivationRestoreFragment injectActivationRestoreMembers(
      ActivationRestoreFragment instance) {
    ActivationRestoreFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(activationRestorePresenterProvider));
    return instance;
  }

  /**
   * The setters may be called in any order and more than once, and the last value wins. Passing
   * null to either setter throws at once through Preconditions.checkNotNull.
   */
  public static final class Builder {

    private AppModule appModule;

    private RestoreModule restoreModule;

    private Builder() {
    }

    public Builder restoreModule(RestoreModule restoreModuleParam) {
      this.restoreModule = Preconditions.checkNotNull(restoreModuleParam);
      return this;
    }

    public Builder appModule(AppModule appModuleParam) {
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    /**
     * AppModule is required, and checkBuilderRequirement throws if appModule was never set.
     * RestoreModule is optional and falls back to a new default instance, so build(appModule only)
     * still yields token providers backed by that default.
     */
    public RestoreComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (restoreModule == null) {
        restoreModule = new RestoreModule();
      }
      return new DaggerRestoreComponent(appModule, restoreModule);
    }
  }
}
