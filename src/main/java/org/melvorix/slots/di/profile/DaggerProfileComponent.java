/*
 * Wires the profile, registration, password-restore, secret-question, two-factor and security
 * screens to their presenters through a graph of javax.inject Provider objects. The Builder
 * requires an AppModule and accepts optional SMS and activation-alert modules; build() passes all
 * three to the constructor, whose initialize call creates every provider once, in dependency
 * order. Each public inject method delegates to a private helper that fills one fragment's or
 * dialog's fields, usually with a DoubleCheck.lazy around a presenter provider and sometimes with
 * a router read from the stored AppModule at injection time. The logout dialog is filled by a
 * separate injector built over the application component.
 */
package org.melvorix.slots.di.profile;

import android.content.Context;

import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexnews.data.store.BannerDataStore;
import com.melvorix.onexregistration.datasource.RegistrationDataSource;
import com.melvorix.onexregistration.datasource.RegistrationDataSource_Factory;
import com.melvorix.onexregistration.datastore.AdvertisingDataStore;
import com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore;
import com.melvorix.onexregistration.domain.IRegParamsManager;
import com.melvorix.onexregistration.managers.FieldsValidationInteractor_Factory;
import com.melvorix.onexregistration.managers.SocialRegistrationInteractor;
import com.melvorix.onexregistration.managers.SocialRegistrationInteractor_Factory;
import com.melvorix.onexregistration.managers.UniversalRegistrationInteractor;
import com.melvorix.onexregistration.managers.UniversalRegistrationInteractor_Factory;
import com.melvorix.onexregistration.repositories.RegistrationRepository;
import com.melvorix.onexregistration.repositories.RegistrationRepository_Factory;
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenDataSource_Factory;
import com.melvorix.onexuser.data.network.CaptchaLogger;
import com.melvorix.onexuser.data.store.BalanceDataStore;
import com.melvorix.onexuser.data.store.GeoDataStore;
import com.melvorix.onexuser.data.store.TwoFaDataStore;
import com.melvorix.onexuser.domain.ICryptoPassManager;
import com.melvorix.onexuser.domain.PrefsManager;
import com.melvorix.onexuser.domain.ProofOfWorkManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository_Factory;
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository;
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository_Factory;
import com.melvorix.onexuser.domain.repositories.LogonRepository;
import com.melvorix.onexuser.domain.repositories.LogonRepository_Factory;
import com.melvorix.onexuser.domain.repositories.SmsRepository;
import com.melvorix.onexuser.domain.repositories.SmsRepository_Factory;
import com.melvorix.onexuser.domain.repositories.TwoFactorRepository;
import com.melvorix.onexuser.domain.repositories.TwoFactorRepository_Factory;
import com.melvorix.onexuser.domain.repositories.UserRepository;
import com.melvorix.onexuser.domain.repositories.UserRepository_Factory;
import com.melvorix.onexuser.domain.repositories.ValidateActionRepository;
import com.melvorix.onexuser.domain.repositories.ValidateActionRepository_Factory;
import com.melvorix.onexuser.utils.ITMXRepository;
import com.melvorix.utils.Prefs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.onexdatabase.repository.CurrencyRepository;
import app.messages.MessageDataStore;
import org.melvorix.slots.account.security.SecurityFragment;
import org.melvorix.slots.account.security.SecurityFragment_MembersInjector;
import org.melvorix.slots.account.security.SecurityInteractor;
import org.melvorix.slots.account.security.SecurityInteractor_Factory;
import org.melvorix.slots.account.security.SecurityPresenter;
import org.melvorix.slots.account.security.SecurityPresenter_Factory;
import org.melvorix.slots.account.security.SecurityRepository;
import org.melvorix.slots.account.security.SecurityRepository_Factory;
import org.melvorix.slots.account.security.elmevik.ElmeVikFragment;
import org.melvorix.slots.account.security.elmevik.ElmeVikFragment_MembersInjector;
import org.melvorix.slots.account.security.elmevik.ElmeVikInteractor;
import org.melvorix.slots.account.security.elmevik.ElmeVikInteractor_Factory;
import org.melvorix.slots.account.security.elmevik.ElmeVikPresenter;
import org.melvorix.slots.account.security.elmevik.ElmeVikPresenter_Factory;
import org.melvorix.slots.account.settings.SettingsFragment;
import org.melvorix.slots.account.settings.SettingsFragment_MembersInjector;
import org.melvorix.slots.account.settings.SettingsPresenter;
import org.melvorix.slots.account.settings.SettingsPresenter_Factory;
import org.melvorix.slots.account.settings.interactor.SettingsInteractor;
import org.melvorix.slots.account.settings.interactor.SettingsInteractor_Factory;
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemDialog;
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemDialog_MembersInjector;
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemPresenter;
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemPresenter_Factory;
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemRepository_Factory;
import org.melvorix.slots.authentication.login.interactor.LoginInteractor;
import org.melvorix.slots.authentication.login.interactor.LoginInteractor_Factory;
import org.melvorix.slots.authentication.registration.base.BaseRegistrationFragment;
import org.melvorix.slots.authentication.registration.base.BaseRegistrationFragment_MembersInjector;
import org.melvorix.slots.authentication.registration.common.bonus.PartnerBonusDataStore;
import org.melvorix.slots.authentication.registration.common.bonus.RegisterBonusInteractor;
import org.melvorix.slots.authentication.registration.common.bonus.RegisterBonusInteractor_Factory;
import org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperFragment;
import org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperFragment_MembersInjector;
import org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperPresenter;
import org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperPresenter_Factory;
import org.melvorix.slots.authentication.registration.datastore.RegistrationPreLoadingDataStore;
import org.melvorix.slots.authentication.registration.email.EmailRegistrationFragment;
import org.melvorix.slots.authentication.registration.email.EmailRegistrationFragment_MembersInjector;
import org.melvorix.slots.authentication.registration.email.EmailRegistrationPresenter;
import org.melvorix.slots.authentication.registration.email.EmailRegistrationPresenter_Factory;
import org.melvorix.slots.authentication.registration.full.FullRegistrationFragment;
import org.melvorix.slots.authentication.registration.full.FullRegistrationFragment_MembersInjector;
import org.melvorix.slots.authentication.registration.full.FullRegistrationPresenter;
import org.melvorix.slots.authentication.registration.full.FullRegistrationPresenter_Factory;
import org.melvorix.slots.authentication.registration.interactor.RegistrationPreLoadingInteractor;
import org.melvorix.slots.authentication.registration.interactor.RegistrationPreLoadingInteractor_Factory;
import org.melvorix.slots.authentication.registration.number.NumberRegistrationFragment;
import org.melvorix.slots.authentication.registration.number.NumberRegistrationFragment_MembersInjector;
import org.melvorix.slots.authentication.registration.number.NumberRegistrationPresenter;
import org.melvorix.slots.authentication.registration.number.NumberRegistrationPresenter_Factory;
import org.melvorix.slots.authentication.registration.oneclick.OneClickRegistrationFragment;
import org.melvorix.slots.authentication.registration.oneclick.OneClickRegistrationFragment_MembersInjector;
import org.melvorix.slots.authentication.registration.oneclick.OneClickRegistrationPresenter;
import org.melvorix.slots.authentication.registration.oneclick.OneClickRegistrationPresenter_Factory;
import org.melvorix.slots.authentication.registration.quick.SyroVanFragment;
import org.melvorix.slots.authentication.registration.quick.SyroVanFragment_MembersInjector;
import org.melvorix.slots.authentication.registration.quick.SyroVanPresenter;
import org.melvorix.slots.authentication.registration.quick.SyroVanPresenter_Factory;
import org.melvorix.slots.authentication.registration.social.SocialRegistrationFragment;
import org.melvorix.slots.authentication.registration.social.SocialRegistrationFragment_MembersInjector;
import org.melvorix.slots.authentication.registration.social.SocialRegistrationPresenter;
import org.melvorix.slots.authentication.registration.social.SocialRegistrationPresenter_Factory;
import org.melvorix.slots.authentication.security.restore.password.PasswordRestoreFragment;
import org.melvorix.slots.authentication.security.restore.password.PasswordRestoreFragment_MembersInjector;
import org.melvorix.slots.authentication.security.restore.password.PasswordRestorePresenter;
import org.melvorix.slots.authentication.security.restore.password.PasswordRestorePresenter_Factory;
import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore;
import org.melvorix.slots.authentication.security.secretquestion.answer.SecretQuestionAnswerFragment;
import org.melvorix.slots.authentication.security.secretquestion.answer.SecretQuestionAnswerFragment_MembersInjector;
import org.melvorix.slots.authentication.security.secretquestion.answer.SecretQuestionAnswerPresenter;
import org.melvorix.slots.authentication.security.secretquestion.answer.SecretQuestionAnswerPresenter_Factory;
import org.melvorix.slots.authentication.security.secretquestion.create.SecretQuestionFragment;
import org.melvorix.slots.authentication.security.secretquestion.create.SecretQuestionFragment_MembersInjector;
import org.melvorix.slots.authentication.security.secretquestion.create.SecretQuestionPresenter;
import org.melvorix.slots.authentication.security.secretquestion.create.SecretQuestionPresenter_Factory;
import org.melvorix.slots.authentication.twofactor.models.ActivationAlertModel;
import org.melvorix.slots.authentication.twofactor.presenters.ActivationAlertPresenter;
import org.melvorix.slots.authentication.twofactor.presenters.ActivationAlertPresenter_Factory;
import org.melvorix.slots.authentication.twofactor.presenters.AddTwoFactorPresenter;
import org.melvorix.slots.authentication.twofactor.presenters.AddTwoFactorPresenter_Factory;
import org.melvorix.slots.authentication.twofactor.presenters.RemoveTwoFactorPresenter;
import org.melvorix.slots.authentication.twofactor.presenters.RemoveTwoFactorPresenter_Factory;
import org.melvorix.slots.authentication.twofactor.presenters.TwoFactorInteractor;
import org.melvorix.slots.authentication.twofactor.presenters.TwoFactorInteractor_Factory;
import org.melvorix.slots.authentication.twofactor.ui.ActivationAlertDialog;
import org.melvorix.slots.authentication.twofactor.ui.ActivationAlertDialog_MembersInjector;
import org.melvorix.slots.authentication.twofactor.ui.AddTwoFactorFragment;
import org.melvorix.slots.authentication.twofactor.ui.AddTwoFactorFragment_MembersInjector;
import org.melvorix.slots.authentication.twofactor.ui.RemoveTwoFactorFragment;
import org.melvorix.slots.authentication.twofactor.ui.RemoveTwoFactorFragment_MembersInjector;
import org.melvorix.slots.common.AppSettingsManagerImpl;
import org.melvorix.slots.common.AppSettingsManagerImpl_Factory;
import org.melvorix.slots.common.TargetStatsDataStore;
import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository_Factory;
import org.melvorix.slots.di.AppModule;
import org.melvorix.slots.di.AppModule_GetAdvertisingDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetAnswerTypesDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetAppPrefsFactory;
import org.melvorix.slots.di.AppModule_GetAppSettingsManagerFactory;
import org.melvorix.slots.di.AppModule_GetBalanceDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetBannerDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetBonusDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetCaptchaLoggerFactory;
import org.melvorix.slots.di.AppModule_GetContextFactory;
import org.melvorix.slots.di.AppModule_GetProfileInteractorFactory;
import org.melvorix.slots.di.AppModule_GetCryptoPassManagerFactory;
import org.melvorix.slots.di.AppModule_GetCurrencyRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetDictionaryAppRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetGeoDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetGeoRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetLocaleInteractorFactory;
import org.melvorix.slots.di.AppModule_GetLogManagerFactory;
import org.melvorix.slots.di.AppModule_GetMainConfigRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetMessageDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetPasswordRestoreDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetProofOfWorkManagerFactory;
import org.melvorix.slots.di.AppModule_GetProvidePrefsManagerFactory;
import org.melvorix.slots.di.AppModule_GetProvideUserManagerFactory;
import org.melvorix.slots.di.AppModule_GetPushRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetRegFieldsDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetRegParamsManagerFactory;
import org.melvorix.slots.di.AppModule_GetRegistrationPreLoadingDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetResponseLoggerFactory;
import org.melvorix.slots.di.AppModule_GetRouterFactory;
import org.melvorix.slots.di.AppModule_GetRouterForTorsaRiaFactory;
import org.melvorix.slots.di.AppModule_GetServiceGeneratorFactory;
import org.melvorix.slots.di.AppModule_GetTargetStatsDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetTestPrefsRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetTmxRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetTwoFaDataStoreFactory;
import org.melvorix.slots.di.AppModule_GetWaitDialogManagerFactory;
import org.melvorix.slots.di.module.ActivationAlertModule;
import org.melvorix.slots.di.module.ActivationAlertModule_GetModelFactory;
import org.melvorix.slots.di.sms.SmsInit;
import org.melvorix.slots.di.sms.SmsModule;
import org.melvorix.slots.di.sms.SmsModule_GetSmsInitFactory;
import org.melvorix.slots.dictionary.repository.DictionaryAppRepository;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.geo.managers.GeoInteractor_Factory;
import org.melvorix.slots.geo.repositories.GeoRepository;
import org.melvorix.slots.feature.logout.presentation.LogoutDialog;
import org.melvorix.slots.main.logout.LogoutRepository;
import org.melvorix.slots.main.logout.LogoutRepository_Factory;
import org.melvorix.slots.main.update.repository.AppUpdaterRepository;
import org.melvorix.slots.main.update.repository.AppUpdaterRepository_Factory;
import org.melvorix.slots.main.video.StarterRepository;
import org.melvorix.slots.main.video.StarterRepository_Factory;
import org.melvorix.slots.profile.main.activation_dialog.ActivationBySmsFragment;
import org.melvorix.slots.profile.main.activation_dialog.ActivationBySmsFragment_MembersInjector;
import org.melvorix.slots.profile.main.activation_dialog.ActivationBySmsPresenter;
import org.melvorix.slots.profile.main.activation_dialog.ActivationBySmsPresenter_Factory;
import org.melvorix.slots.profile.main.binding_phone.PhoneBindingFragment;
import org.melvorix.slots.profile.main.binding_phone.PhoneBindingFragment_MembersInjector;
import org.melvorix.slots.profile.main.binding_phone.PhoneBindingPresenter;
import org.melvorix.slots.profile.main.binding_phone.PhoneBindingPresenter_Factory;
import app.bonuses.BonusesInteractor;
import org.melvorix.slots.di.AppModule_GetBonusesInteractorFactory;
import org.melvorix.slots.profile.main.bonuses.repository.BonusesRepository;
import org.melvorix.slots.profile.main.bonuses.repository.BonusesRepository_Factory;
import org.melvorix.slots.profile.main.change_email.EmailChangeFragment;
import org.melvorix.slots.profile.main.change_email.EmailChangeFragment_MembersInjector;
import org.melvorix.slots.profile.main.change_email.ProfileEmailPresenter;
import org.melvorix.slots.profile.main.change_email.ProfileEmailPresenter_Factory;
import org.melvorix.slots.profile.main.change_password.ChangePasswordFragment;
import org.melvorix.slots.profile.main.change_password.ChangePasswordFragment_MembersInjector;
import org.melvorix.slots.profile.main.change_password.ChangePasswordPresenter;
import org.melvorix.slots.profile.main.change_password.ChangePasswordPresenter_Factory;
import org.melvorix.slots.profile.main.change_phone.AnswerTypesDataStore;
import org.melvorix.slots.profile.main.change_phone.ManipulateEntryInteractor;
import org.melvorix.slots.profile.main.change_phone.ManipulateEntryInteractor_Factory;
import org.melvorix.slots.profile.main.change_phone.PhoneChangeFragment;
import org.melvorix.slots.profile.main.change_phone.PhoneChangeFragment_MembersInjector;
import org.melvorix.slots.profile.main.change_phone.PhoneChangePresenter;
import org.melvorix.slots.profile.main.change_phone.PhoneChangePresenter_Factory;
import org.melvorix.slots.profile.main.presenters.ChoiceProfileEditTypePresenter;
import org.melvorix.slots.profile.main.presenters.ChoiceProfileEditTypePresenter_Factory;
import org.melvorix.slots.profile.main.profile_edit.ProfileEditFullFragment;
import org.melvorix.slots.profile.main.profile_edit.ProfileEditFullFragment_MembersInjector;
import org.melvorix.slots.profile.main.profile_edit.ProfileEditPresenter;
import org.melvorix.slots.profile.main.profile_edit.ProfileEditPresenter_Factory;
import org.melvorix.slots.profile.main.setting_up_login.ProfileSettingUpLoginFragment;
import org.melvorix.slots.profile.main.setting_up_login.ProfileSettingUpLoginFragment_MembersInjector;
import org.melvorix.slots.profile.main.setting_up_login.ProfileSettingUpLoginPresenter;
import org.melvorix.slots.profile.main.setting_up_login.ProfileSettingUpLoginPresenter_Factory;
import org.melvorix.slots.profile.main.social.SocialNetworksFragment;
import org.melvorix.slots.profile.main.social.SocialNetworksFragment_MembersInjector;
import org.melvorix.slots.profile.main.social.SocialNetworksInteractor;
import org.melvorix.slots.profile.main.social.SocialNetworksInteractor_Factory;
import org.melvorix.slots.profile.main.social.SocialNetworksPresenter;
import org.melvorix.slots.profile.main.social.SocialNetworksPresenter_Factory;
import org.melvorix.slots.profile.main.ui.ProfileEditDialog;
import org.melvorix.slots.profile.main.ui.ProfileEditDialog_MembersInjector;
import org.melvorix.slots.rules.pdf.PdfRuleInteractor;
import org.melvorix.slots.rules.pdf.PdfRuleInteractor_Factory;
import org.melvorix.slots.rules.pdf.repository.PdfRuleRepository;
import org.melvorix.slots.rules.pdf.repository.PdfRuleRepository_Factory;
import org.melvorix.slots.settings.language.LocaleInteractor;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.analytics.SysLog;
import org.melvorix.slots.util.mns.MnsManager;
import org.melvorix.slots.util.mns.MnsManager_Factory;
import org.melvorix.slots.util.mns.MnsRepository;
import org.melvorix.slots.util.mns.MnsRepository_Factory;
import org.melvorix.slots.util.notification.service.PushRepository;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Every component instance owns its own provider fields, and initialize sets them all. After
 * construction only the inject helpers read them, so the graph stays fixed for the component's
 * lifetime. Components from separate build() calls never share these Provider objects. They share
 * only what the module objects themselves hand out.
 */
public final class DaggerProfileComponent implements ProfileComponent {
   /**
    * Comes from AppModule and feeds seven presenters: PasswordRestorePresenter and the OneClick,
    * SyroVan, Full, Social, Number and Email registration presenters. Changing what the module
    * returns here affects all seven.
    */
   private Provider<PasswordRestoreDataStore> passwordRestoreDataStore;

   /**
    * Passed to a large share of the factories in initialize, from repositories such as
    * SmsRepository and ChangeProfileRepository up to presenters such as SettingsPresenter and
    * SecurityPresenter. It must therefore stay among the first assignments.
    */
   private Provider<UserManager> userManager;

   /**
    * Presenters receive the router through this provider. Fragments that take a router field get
    * theirs from direct proxy calls on appModule instead: getRouter for the registration fragments
    * and getRouterForTorsaRia for the settings, security, two-factor removal, profile-edit and
    * activation-alert screens. Those calls do not go through this provider.
    */
   private Provider<OneXRouter> oneXRouter;

   private Provider<PasswordRestorePresenter> passwordRestorePresenter;

   private Provider<IRegParamsManager> regParamsManager;

   private Provider<AppSettingsManager> appSettingsManager;

   /**
    * Handed to nearly every repository factory built here, including captcha, SMS, change-profile,
    * bonuses, currency-cut, PDF rules, validation, two-factor, updater, MNS, security, logon, user
    * and starter. It has to be assigned before any of them.
    */
   private Provider<ServiceGenerator> serviceGenerator;

   private Provider<RegistrationDataSource> registrationDataSource;

   private Provider<RegistrationFieldsDataStore> registrationFieldsDataStore;

   private Provider<AdvertisingDataStore> advertisingDataStore;

   private Provider<ITMXRepository> itmxRepository;

   private Provider<RegistrationRepository> registrationRepository;

   private Provider<ProofOfWorkManager> proofOfWorkManager;

   private Provider<CaptchaLogger> captchaLogger;

   private Provider<CaptchaRepository> captchaRepository;

   private Provider<SmsRepository> smsRepository;

   private Provider<ICryptoPassManager> cryptoPassManager;

   private Provider<ChangeProfileRepository> changeProfileRepository;

   /**
    * Shared by the OneClick, RegistrationWrapper, SyroVan, Full, Number and Email registration
    * presenters and by SocialNetworksInteractor. The social registration presenter uses
    * socialRegistrationInteractor instead.
    */
   private Provider<UniversalRegistrationInteractor> universalRegistrationInteractor;

   private Provider<ILogManager> logManager;

   private Provider<PartnerBonusDataStore> partnerBonusDataStore;

   private Provider<BonusesRepository> bonusesRepository;

   private Provider<RegisterBonusInteractor> registerBonusInteractor;

   private Provider<WaitDialogManager> waitDialogManager;

   private Provider<RegistrationPreLoadingDataStore> registrationPreLoadingDataStore;

   private Provider<CurrencyRepository> currencyRepository;

   private Provider<GeoRepository> geoRepository;

   private Provider<CutCurrencyRepository> cutCurrencyRepository;

   private Provider<TestPrefsRepository> testPrefsRepository;

   private Provider<Prefs> prefs;

   /**
    * Built from six inputs and consumed by registrationPreLoadingInteractor,
    * manipulateEntryInteractor, ProfileEditPresenter, every registration presenter,
    * PhoneBindingPresenter and LoginInteractor. Its inputs must all be assigned before it, and it
    * before each of those.
    */
   private Provider<GeoInteractor> geoInteractor;

   private Provider<RegistrationPreLoadingInteractor> registrationPreLoadingInteractor;

   private Provider<LocaleInteractor> localeInteractor;

   private Provider<PdfRuleRepository> pdfRuleRepository;

   private Provider<PdfRuleInteractor> pdfRuleInteractor;

   private Provider<SysLog> sysLog;

   private Provider<OneClickRegistrationPresenter> oneClickRegistrationPresenter;

   private Provider<MainConfigRepository> mainConfigRepository;

   private Provider<RegistrationWrapperPresenter> registrationWrapperPresenter;

   private Provider<RegistrationChoiceItemPresenter> registrationChoiceItemPresenter;

   private Provider<ChangePasswordPresenter> changePasswordPresenter;

   private Provider<ValidateActionRepository> validateActionRepository;

   private Provider<ManipulateEntryInteractor> manipulateEntryInteractor;

   private Provider<PhoneChangePresenter> phoneChangePresenter;

   private Provider<ProfileEditPresenter> profileEditPresenter;

   private Provider<TwoFaDataStore> twoFaDataStore;

   private Provider<TwoFactorRepository> twoFactorRepository;

   private Provider<TwoFactorInteractor> twoFactorInteractor;

   private Provider<AddTwoFactorPresenter> addTwoFactorPresenter;

   private Provider<AppUpdaterRepository> appUpdaterRepository;

   private Provider<SettingsInteractor> settingsInteractor;

   private Provider<BonusesInteractor> bonusesInteractor;

   private Provider<SettingsPresenter> settingsPresenter;

   private Provider<RemoveTwoFactorPresenter> removeTwoFactorPresenter;

   private Provider<ChoiceProfileEditTypePresenter> choiceProfileEditTypePresenter;

   private Provider<ActivationAlertModel> activationAlertModel;

   private Provider<ActivationAlertPresenter> activationAlertPresenter;

   private Provider<MnsRepository> mnsRepository;

   private Provider<MnsManager> mnsManager;

   private Provider<DictionaryAppRepository> dictionaryAppRepository;

   private Provider<GeoDataStore> geoDataStore;

   private Provider<BannerDataStore> bannerDataStore;

   private Provider<BalanceDataStore> balanceDataStore;

   private Provider<TargetStatsDataStore> targetStatsDataStore;

   private Provider<MessageDataStore> messageDataStore;

   private Provider<AnswerTypesDataStore> answerTypesDataStore;

   private Provider<LogoutRepository> logoutRepository;

   private Provider<SyroVanPresenter> syroVanPresenter;

   private Provider<FullRegistrationPresenter> fullRegistrationPresenter;

   /**
    * Takes the same seven inputs as universalRegistrationInteractor, in the same order, but is a
    * separate provider. Only SocialRegistrationPresenter reads it.
    */
   private Provider<SocialRegistrationInteractor> socialRegistrationInteractor;

   private Provider<SocialRegistrationPresenter> socialRegistrationPresenter;

   private Provider<NumberRegistrationPresenter> numberRegistrationPresenter;

   private Provider<EmailRegistrationPresenter> emailRegistrationPresenter;

   private Provider<PhoneBindingPresenter> phoneBindingPresenter;

   private Provider<SmsInit> smsInit;

   private Provider<ActivationBySmsPresenter> activationBySmsPresenter;

   private Provider<ProfileEmailPresenter> profileEmailPresenter;

   private Provider<SecurityRepository> securityRepository;

   private Provider<SecurityInteractor> securityInteractor;

   private Provider<SecurityPresenter> securityPresenter;

   private Provider<ElmeVikInteractor> elmeVikInteractor;

   private Provider<ElmeVikPresenter> elmeVikPresenter;

   /**
    * Fully qualified because two different SecurityRepository types are wired here. This one feeds
    * ElmeVikInteractor and SecretQuestionPresenter, while the slots SecurityRepository feeds
    * SecurityInteractor. The types differ, so crossing them breaks compilation rather than
    * behaviour.
    */
   private Provider<com.melvorix.onexuser.domain.repositories.SecurityRepository> onexuserSecurityRepository;

   private Provider<SecretQuestionPresenter> secretQuestionPresenter;

   private Provider<PrefsManager> prefsManager;

   private Provider<LogonRepository> logonRepository;

   private Provider<UserRepository> userRepository;

   /**
    * Read only by the AppSettingsManagerImpl factory below. No presenter receives the Context
    * directly.
    */
   private Provider<Context> context;

   /**
    * Built here from context and testPrefsRepository rather than taken from AppModule. It is a
    * different provider from appSettingsManager, and only StarterRepository receives it.
    */
   private Provider<AppSettingsManagerImpl> appSettingsManagerImpl;

   private Provider<StarterRepository> starterRepository;

   private Provider<PushRepository> pushRepository;

   private Provider<LoginInteractor> loginInteractor;

   private Provider<SecretQuestionAnswerPresenter> secretQuestionAnswerPresenter;

   private Provider<SocialNetworksInteractor> socialNetworksInteractor;

   private Provider<SocialNetworksPresenter> socialNetworksPresenter;

   private Provider<ProfileSettingUpLoginPresenter> profileSettingUpLoginPresenter;

   /**
    * Kept only for the inject helpers, which call the router proxy methods on it at injection
    * time. initialize works from its parameter and never reads this field.
    */
   private final AppModule appModule;

   /**
    * Private, so Builder.build() is the only way to create a component. build() guarantees all
    * three modules are non-null by the time they arrive here.
    */
   private DaggerProfileComponent(AppModule appModuleParam, SmsModule smsModuleParam,
      ActivationAlertModule activationAlertModuleParam) {
    // initialize reads only its parameters, so the order of this assignment and the initialize
    // call does not change the graph. The field matters only to the later inject helpers.
    this.appModule = appModuleParam;

      // Once this returns, every provider field is set. Any inject method may then be called, in
      // any order and any number of times.
      initialize(appModuleParam, smsModuleParam, activationAlertModuleParam);
  }

  /**
   * The only public way to obtain a Builder, because the Builder's constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each Factory.create call captures the values its argument fields hold at that moment. A field
   * must therefore be assigned on an earlier line than every factory that takes it. Moving a line
   * above its dependency hands null, the field default, to the factory, and the failure would only
   * surface when that provider's get() runs during injection. No provider here is wrapped in
   * DoubleCheck.provider, so this component adds no caching of its own: sharing between get()
   * calls depends on the factories and AppModule methods themselves.
   */
  private void initialize(final AppModule appModuleParam, final SmsModule smsModuleParam,
      final ActivationAlertModule activationAlertModuleParam) {
    // These three providers are exactly the inputs of PasswordRestorePresenter, so they have to be
    // assigned before its factory call right after them.
    this.passwordRestoreDataStore = AppModule_GetPasswordRestoreDataStoreFactory.create(appModuleParam);
    this.userManager = AppModule_GetProvideUserManagerFactory.create(appModuleParam);
    this.oneXRouter = AppModule_GetRouterFactory.create(appModuleParam);
    this.passwordRestorePresenter = PasswordRestorePresenter_Factory.create(passwordRestoreDataStore, userManager, oneXRouter);
    this.regParamsManager = AppModule_GetRegParamsManagerFactory.create(appModuleParam);
    this.appSettingsManager = AppModule_GetAppSettingsManagerFactory.create(appModuleParam);
    this.serviceGenerator = AppModule_GetServiceGeneratorFactory.create(appModuleParam);
    // Uses appSettingsManager, regParamsManager and serviceGenerator, which are set on the three
    // lines just above. The factory's argument order differs from their assignment order, but all
    // three have distinct types, so a swap fails to compile.
    this.registrationDataSource = RegistrationDataSource_Factory.create(appSettingsManager, regParamsManager, serviceGenerator);
    this.registrationFieldsDataStore = AppModule_GetRegFieldsDataStoreFactory.create(appModuleParam);
    this.advertisingDataStore = AppModule_GetAdvertisingDataStoreFactory.create(appModuleParam);
    this.itmxRepository = AppModule_GetTmxRepositoryFactory.create(appModuleParam);
    // Combines the registration data source, the fields data store, the advertising data store and
    // the ITMX repository. RegistrationRepository is then shared by both registration interactors.
    this.registrationRepository = RegistrationRepository_Factory.create(registrationDataSource, registrationFieldsDataStore, advertisingDataStore, itmxRepository);
    this.proofOfWorkManager = AppModule_GetProofOfWorkManagerFactory.create(appModuleParam);
    this.captchaLogger = AppModule_GetCaptchaLoggerFactory.create(appModuleParam);
    // CaptchaRepository feeds SmsRepository, ChangeProfileRepository, both registration
    // interactors, GeoInteractor and LoginInteractor. That is why it is assigned this early, right
    // after its own four inputs.
    this.captchaRepository = CaptchaRepository_Factory.create(appSettingsManager, proofOfWorkManager, captchaLogger, serviceGenerator);
    // TemporaryTokenDataSource_Factory.create() is called inline with no field, so this factory
    // object is reachable only through SmsRepository's provider.
    this.smsRepository = SmsRepository_Factory.create(serviceGenerator, captchaRepository, userManager, TemporaryTokenDataSource_Factory.create());
    this.cryptoPassManager = AppModule_GetCryptoPassManagerFactory.create(appModuleParam);
    this.changeProfileRepository = ChangeProfileRepository_Factory.create(serviceGenerator, captchaRepository, userManager, appSettingsManager, cryptoPassManager);
    // Depends on the captcha, SMS and change-profile repositories, which themselves depend on
    // captchaRepository. The chain has to stay in this order: captcha, then SMS and
    // change-profile, then this interactor. FieldsValidationInteractor_Factory.create() is created
    // inline, so this interactor and the social one each hold their own validation factory.
    this.universalRegistrationInteractor = UniversalRegistrationInteractor_Factory.create(regParamsManager, registrationRepository, registrationFieldsDataStore, FieldsValidationInteractor_Factory.create(), captchaRepository, smsRepository, changeProfileRepository);
    this.logManager = AppModule_GetLogManagerFactory.create(appModuleParam);
    this.partnerBonusDataStore = AppModule_GetBonusDataStoreFactory.create(appModuleParam);
    this.bonusesRepository = BonusesRepository_Factory.create(appSettingsManager, serviceGenerator);
    // Combines the partner bonus store from AppModule with the BonusesRepository built on the line
    // above. Every registration presenter except the social-networks path receives this
    // interactor.
    this.registerBonusInteractor = RegisterBonusInteractor_Factory.create(partnerBonusDataStore, bonusesRepository, appSettingsManager);
    this.waitDialogManager = AppModule_GetWaitDialogManagerFactory.create(appModuleParam);
    this.registrationPreLoadingDataStore = AppModule_GetRegistrationPreLoadingDataStoreFactory.create(appModuleParam);
    this.currencyRepository = AppModule_GetCurrencyRepositoryFactory.create(appModuleParam);
    this.geoRepository = AppModule_GetGeoRepositoryFactory.create(appModuleParam);
    this.cutCurrencyRepository = CutCurrencyRepository_Factory.create(appSettingsManager, serviceGenerator);
    this.testPrefsRepository = AppModule_GetTestPrefsRepositoryFactory.create(appModuleParam);
    this.prefs = AppModule_GetAppPrefsFactory.create(appModuleParam);
    // Needs currencyRepository, captchaRepository, geoRepository, cutCurrencyRepository,
    // testPrefsRepository and prefs. Currency, geo and test-prefs come from AppModule; the
    // currency-cut repository is built just above from appSettingsManager and serviceGenerator.
    this.geoInteractor = GeoInteractor_Factory.create(currencyRepository, captchaRepository, geoRepository, cutCurrencyRepository, testPrefsRepository, prefs);
    // Combines the pre-loading data store, currencyRepository and the geoInteractor assigned on
    // the previous line. All six registration presenters that load form data take this provider.
    this.registrationPreLoadingInteractor = RegistrationPreLoadingInteractor_Factory.create(registrationPreLoadingDataStore, currencyRepository, geoInteractor);
    this.localeInteractor = AppModule_GetLocaleInteractorFactory.create(appModuleParam);
    this.pdfRuleRepository = PdfRuleRepository_Factory.create(serviceGenerator, appSettingsManager);
    this.pdfRuleInteractor = PdfRuleInteractor_Factory.create(userManager, pdfRuleRepository);
    this.sysLog = AppModule_GetResponseLoggerFactory.create(appModuleParam);
    // Takes twelve providers. It is the only registration presenter here that also receives
    // waitDialogManager. Argument order follows each presenter factory's own create signature, so
    // it differs between registration presenters: some put oneXRouter fifth, others last. Every
    // argument has a distinct Provider type, so a misplaced one fails to compile.
    this.oneClickRegistrationPresenter = OneClickRegistrationPresenter_Factory.create(universalRegistrationInteractor, logManager, registerBonusInteractor, waitDialogManager, registrationPreLoadingInteractor, oneXRouter, currencyRepository, geoInteractor, localeInteractor, passwordRestoreDataStore, pdfRuleInteractor, sysLog);
    this.mainConfigRepository = AppModule_GetMainConfigRepositoryFactory.create(appModuleParam);
    // The wrapper presenter reads mainConfigRepository and testPrefsRepository alongside the
    // shared registration and bonus interactors. mainConfigRepository is also given to
    // ChoiceProfileEditTypePresenter further down.
    this.registrationWrapperPresenter = RegistrationWrapperPresenter_Factory.create(universalRegistrationInteractor, registerBonusInteractor, mainConfigRepository, testPrefsRepository, oneXRouter);
    // RegistrationChoiceItemRepository_Factory.create() takes no inputs and is created inline. Its
    // only holder is this presenter's provider.
    this.registrationChoiceItemPresenter = RegistrationChoiceItemPresenter_Factory.create(RegistrationChoiceItemRepository_Factory.create(), oneXRouter);
    this.changePasswordPresenter = ChangePasswordPresenter_Factory.create(changeProfileRepository, oneXRouter);
    this.validateActionRepository = ValidateActionRepository_Factory.create(serviceGenerator, userManager);
    // ManipulateEntryInteractor combines SMS sending, action validation, the user manager and geo
    // data. PhoneChangePresenter, PhoneBindingPresenter and ActivationBySmsPresenter all read it,
    // so it must precede those three lines.
    this.manipulateEntryInteractor = ManipulateEntryInteractor_Factory.create(smsRepository, validateActionRepository, userManager, geoInteractor);
    this.phoneChangePresenter = PhoneChangePresenter_Factory.create(manipulateEntryInteractor, logManager, oneXRouter);
    this.profileEditPresenter = ProfileEditPresenter_Factory.create(geoInteractor, changeProfileRepository, userManager, appSettingsManager, waitDialogManager, oneXRouter);
    this.twoFaDataStore = AppModule_GetTwoFaDataStoreFactory.create(appModuleParam);
    this.twoFactorRepository = TwoFactorRepository_Factory.create(twoFaDataStore, serviceGenerator);
    // A single TwoFactorInteractor provider serves both AddTwoFactorPresenter and
    // RemoveTwoFactorPresenter. Changing its inputs affects both the add and the removal screens.
    this.twoFactorInteractor = TwoFactorInteractor_Factory.create(twoFactorRepository, smsRepository, userManager);
    this.addTwoFactorPresenter = AddTwoFactorPresenter_Factory.create(twoFactorInteractor, userManager, oneXRouter);
    this.appUpdaterRepository = AppUpdaterRepository_Factory.create(serviceGenerator, appSettingsManager);
    // Settings combine the change-profile repository with the app-updater repository created on
    // the previous line.
    this.settingsInteractor = SettingsInteractor_Factory.create(changeProfileRepository, appUpdaterRepository);
    // Taken from AppModule rather than assembled here. Only SettingsPresenter reads this provider.
    this.bonusesInteractor = AppModule_GetBonusesInteractorFactory.create(appModuleParam);
    this.settingsPresenter = SettingsPresenter_Factory.create(userManager, settingsInteractor, bonusesInteractor, waitDialogManager, oneXRouter);
    this.removeTwoFactorPresenter = RemoveTwoFactorPresenter_Factory.create(twoFactorInteractor, oneXRouter);
    this.choiceProfileEditTypePresenter = ChoiceProfileEditTypePresenter_Factory.create(changeProfileRepository, userManager, mainConfigRepository, oneXRouter);
    // The model comes from the ActivationAlertModule given to the builder, or from the default one
    // build() creates when none was set. That module instance decides what
    // ActivationAlertPresenter starts with.
    this.activationAlertModel = ActivationAlertModule_GetModelFactory.create(activationAlertModuleParam);
    this.activationAlertPresenter = ActivationAlertPresenter_Factory.create(activationAlertModel, userManager, oneXRouter);
    this.mnsRepository = MnsRepository_Factory.create(appSettingsManager, serviceGenerator);
    this.mnsManager = MnsManager_Factory.create(mnsRepository, userManager);
    this.dictionaryAppRepository = AppModule_GetDictionaryAppRepositoryFactory.create(appModuleParam);
    this.geoDataStore = AppModule_GetGeoDataStoreFactory.create(appModuleParam);
    this.bannerDataStore = AppModule_GetBannerDataStoreFactory.create(appModuleParam);
    this.balanceDataStore = AppModule_GetBalanceDataStoreFactory.create(appModuleParam);
    this.targetStatsDataStore = AppModule_GetTargetStatsDataStoreFactory.create(appModuleParam);
    this.messageDataStore = AppModule_GetMessageDataStoreFactory.create(appModuleParam);
    this.answerTypesDataStore = AppModule_GetAnswerTypesDataStoreFactory.create(appModuleParam);
    // Takes twelve providers, the largest input list in this method. The MNS, dictionary, geo data
    // store, banner, balance, target-stats and message providers created just above are read only
    // here, while answerTypesDataStore and twoFaDataStore are shared with other factories.
    this.logoutRepository = LogoutRepository_Factory.create(mnsManager, dictionaryAppRepository, geoDataStore, bannerDataStore, balanceDataStore, targetStatsDataStore, userManager, prefs, messageDataStore, answerTypesDataStore, twoFaDataStore, serviceGenerator);
    this.syroVanPresenter = SyroVanPresenter_Factory.create(universalRegistrationInteractor, registrationPreLoadingInteractor, logManager, registerBonusInteractor, oneXRouter, currencyRepository, geoInteractor, localeInteractor, passwordRestoreDataStore, pdfRuleInteractor, sysLog);
    this.fullRegistrationPresenter = FullRegistrationPresenter_Factory.create(universalRegistrationInteractor, registrationPreLoadingInteractor, logManager, registerBonusInteractor, currencyRepository, geoInteractor, sysLog, localeInteractor, passwordRestoreDataStore, pdfRuleInteractor, oneXRouter);
    // Its argument list matches the universal interactor's line for line and includes its own
    // inline FieldsValidationInteractor_Factory. The two interactors therefore see the same
    // repositories but are separate providers.
    this.socialRegistrationInteractor = SocialRegistrationInteractor_Factory.create(regParamsManager, registrationRepository, registrationFieldsDataStore, FieldsValidationInteractor_Factory.create(), captchaRepository, smsRepository, changeProfileRepository);
    this.socialRegistrationPresenter = SocialRegistrationPresenter_Factory.create(socialRegistrationInteractor, registrationPreLoadingInteractor, logManager, registerBonusInteractor, currencyRepository, geoInteractor, sysLog, localeInteractor, passwordRestoreDataStore, pdfRuleInteractor, oneXRouter);
    this.numberRegistrationPresenter = NumberRegistrationPresenter_Factory.create(universalRegistrationInteractor, registrationPreLoadingInteractor, logManager, registerBonusInteractor, oneXRouter, currencyRepository, geoInteractor, localeInteractor, passwordRestoreDataStore, pdfRuleInteractor, sysLog);
    this.emailRegistrationPresenter = EmailRegistrationPresenter_Factory.create(universalRegistrationInteractor, registrationPreLoadingInteractor, logManager, registerBonusInteractor, currencyRepository, geoInteractor, sysLog, localeInteractor, passwordRestoreDataStore, pdfRuleInteractor, oneXRouter);
    // AppModule_GetProfileInteractorFactory.create is called inline here and again for
    // ProfileEmailPresenter. That yields two separate factory objects over the same appModuleParam
    // rather than one shared field.
    this.phoneBindingPresenter = PhoneBindingPresenter_Factory.create(manipulateEntryInteractor, oneXRouter, AppModule_GetProfileInteractorFactory.create(appModuleParam), geoInteractor);
    // Comes from the builder's SmsModule, which build() creates with its no-argument constructor
    // when setSmsModule was never called. Only ActivationBySmsPresenter receives it.
    this.smsInit = SmsModule_GetSmsInitFactory.create(smsModuleParam);
    this.activationBySmsPresenter = ActivationBySmsPresenter_Factory.create(manipulateEntryInteractor, userManager, logManager, answerTypesDataStore, smsInit, oneXRouter);
    this.profileEmailPresenter = ProfileEmailPresenter_Factory.create(changeProfileRepository, userManager, waitDialogManager, oneXRouter, AppModule_GetProfileInteractorFactory.create(appModuleParam));
    // This slots SecurityRepository is read only by SecurityInteractor, which also takes
    // userManager and changeProfileRepository for SecurityPresenter.
    this.securityRepository = SecurityRepository_Factory.create(appSettingsManager, serviceGenerator);
    this.securityInteractor = SecurityInteractor_Factory.create(userManager, securityRepository, changeProfileRepository);
    this.securityPresenter = SecurityPresenter_Factory.create(oneXRouter, userManager, securityInteractor, waitDialogManager);
    this.onexuserSecurityRepository = com.melvorix.onexuser.domain.repositories.SecurityRepository_Factory.create(appSettingsManager, serviceGenerator);
    this.elmeVikInteractor = ElmeVikInteractor_Factory.create(onexuserSecurityRepository, userManager);
    this.elmeVikPresenter = ElmeVikPresenter_Factory.create(elmeVikInteractor, oneXRouter);
    // SecretQuestionPresenter reads the onexuser SecurityRepository provider, the same one
    // ElmeVikInteractor uses two lines above.
    this.secretQuestionPresenter = SecretQuestionPresenter_Factory.create(onexuserSecurityRepository, userManager, oneXRouter);
    this.prefsManager = AppModule_GetProvidePrefsManagerFactory.create(appModuleParam);
    this.logonRepository = LogonRepository_Factory.create(serviceGenerator, itmxRepository);
    this.userRepository = UserRepository_Factory.create(appSettingsManager, serviceGenerator);
    this.context = AppModule_GetContextFactory.create(appModuleParam);
    // A separate AppSettingsManagerImpl built from context and testPrefsRepository. Because
    // StarterRepository takes this provider rather than appSettingsManager, changes to the
    // AppModule method behind appSettingsManager do not reach StarterRepository.
    this.appSettingsManagerImpl = AppSettingsManagerImpl_Factory.create(context, testPrefsRepository);
    this.starterRepository = StarterRepository_Factory.create(serviceGenerator, appSettingsManagerImpl);
    this.pushRepository = AppModule_GetPushRepositoryFactory.create(appModuleParam);
    // Ten inputs, spread across this method from appSettingsManager near the top to pushRepository
    // just above. The interactor's only consumer is SecretQuestionAnswerPresenter.
    this.loginInteractor = LoginInteractor_Factory.create(appSettingsManager, userManager, prefsManager, logonRepository, userRepository, captchaRepository, starterRepository, geoInteractor, logManager, pushRepository);
    this.secretQuestionAnswerPresenter = SecretQuestionAnswerPresenter_Factory.create(loginInteractor, oneXRouter);
    this.socialNetworksInteractor = SocialNetworksInteractor_Factory.create(userManager, universalRegistrationInteractor);
    this.socialNetworksPresenter = SocialNetworksPresenter_Factory.create(socialNetworksInteractor, oneXRouter);
    // Nothing else depends on this provider. It can sit anywhere after its three inputs:
    // oneXRouter, waitDialogManager and changeProfileRepository.
    this.profileSettingUpLoginPresenter = ProfileSettingUpLoginPresenter_Factory.create(oneXRouter, waitDialogManager, changeProfileRepository);
  }

  /**
   * Each public inject method delegates to one private helper and discards the returned instance,
   * because the helper fills the fragment's fields in place.
   */
  @Override
  public void injectPasswordRestore(PasswordRestoreFragment fragment) {
    injectPasswordRestoreFragmentMembers(fragment);
  }

  @Override
  public void injectSocialNetworks(SocialNetworksFragment fragment) {
    injectSocialNetworksFragmentMembers(fragment);
  }

  @Override
  public void injectPhoneChange(PhoneChangeFragment fragment) {
    injectPhoneChangeFragmentMembers(fragment);
  }

  @Override
  public void injectSecretQuestion(SecretQuestionFragment fragment) {
    injectSecretQuestionFragmentMembers(fragment);
  }

  @Override
  public void injectRegistrationWrapper(RegistrationWrapperFragment fragment) {
    injectRegistrationWrapperFragmentMembers(fragment);
  }

  @Override
  public void injectEmailChange(EmailChangeFragment fragment) {
    injectEmailChangeFragmentMembers(fragment);
  }

  @Override
  public void injectAddTwoFactor(AddTwoFactorFragment fragment) {
    injectAddTwoFactorFragmentMembers(fragment);
  }

  @Override
  public void injectElmeVik(ElmeVikFragment fragment) {
    injectElmeVikFragmentMembers(fragment);
  }

  @Override
  public void injectRegistrationChoiceItem(RegistrationChoiceItemDialog dialog) {
    injectRegistrationChoiceItemDialogMembers(dialog);
  }

  @Override
  public void injectSocialRegistration(SocialRegistrationFragment fragment) {
    injectSocialRegistrationFragmentMembers(fragment);
  }

  /**
   * Unlike every other inject method, this one does not read any provider field of this component.
   */
  @Override
  public void injectLogout(LogoutDialog dialog) {
    injectLogoutDialogMembers(dialog);
  }

  @Override
  public void injectSettings(SettingsFragment fragment) {
    injectSettingsFragmentMembers(fragment);
  }

  @Override
  public void injectRemoveTwoFactor(RemoveTwoFactorFragment fragment) {
    injectRemoveTwoFactorFragmentMembers(fragment);
  }

  @Override
  public void injectProfileEditDialog(ProfileEditDialog dialog) {
    injectProfileEditDialogMembers(dialog);
  }

  @Override
  public void injectEmailRegistration(EmailRegistrationFragment fragment) {
    injectEmailRegistrationFragmentMembers(fragment);
  }

  /**
   * The base registration fragment receives only a router and no presenter. The concrete
   * registration fragments get the same router call plus their own presenter.
   */
  @Override
  public void injectBaseRegistration(BaseRegistrationFragment fragment) {
    injectBaseRegistrationFragmentMembers(fragment);
  }

  @Override
  public void injectActivationAlert(ActivationAlertDialog dialog) {
    injectActivationAlertDialogMembers(dialog);
  }

  @Override
  public void injectChangePassword(ChangePasswordFragment fragment) {
    injectChangePasswordFragmentMembers(fragment);
  }

  @Override
  public void injectProfileEditFull(ProfileEditFullFragment fragment) {
    injectProfileEditFullFragmentMembers(fragment);
  }

  @Override
  public void injectFullRegistration(FullRegistrationFragment fragment) {
    injectFullRegistrationFragmentMembers(fragment);
  }

  @Override
  public void injectSettingUpLogin(ProfileSettingUpLoginFragment fragment) {
    injectProfileSettingUpLoginFragmentMembers(fragment);
  }

  @Override
  public void injectNumberRegistration(NumberRegistrationFragment fragment) {
    injectNumberRegistrationFragmentMembers(fragment);
  }

  @Override
  public void injectSecurity(SecurityFragment fragment) {
    injectSecurityFragmentMembers(fragment);
  }

  @Override
  public void injectPhoneBinding(PhoneBindingFragment fragment) {
    injectPhoneBindingFragmentMembers(fragment);
  }

  @Override
  public void injectSecretQuestionAnswer(SecretQuestionAnswerFragment fragment) {
    injectSecretQuestionAnswerFragmentMembers(fragment);
  }

  @Override
  public void injectOneClickRegistration(OneClickRegistrationFragment fragment) {
    injectOneClickRegistrationFragmentMembers(fragment);
  }

  @Override
  public void injectActivationBySms(ActivationBySmsFragment fragment) {
    injectActivationBySmsFragmentMembers(fragment);
  }

  @Override
  public void injectSyroVan(SyroVanFragment fragment) {
    injectSyroVanFragmentMembers(fragment);
  }

  /**
   * The returned instance is the argument itself. The presenter and router are set independently,
   * and the router comes from appModule's getRouterForTorsaRia, a different module method from the
   * one behind the oneXRouter provider that ActivationAlertPresenter receives.
   */
  private ActivationAlertDialog injectActivationAlertDialogMembers(ActivationAlertDialog instance) {
    // The dialog gets the result of DoubleCheck.lazy for the presenter provider, so the presenter's
    // own dependencies are exactly those wired in initialize.
    ActivationAlertDialog_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(activationAlertPresenter));
    ActivationAlertDialog_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private ActivationBySmsFragment injectActivationBySmsFragmentMembers(
      ActivationBySmsFragment instance) {
    // Each injection builds a new Lazy. Repeated get() calls on it within one fragment return the
    // same presenter, but two fragment instances never share a presenter cached through this
    // wrapper.
    ActivationBySmsFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(activationBySmsPresenter));
    return instance;
  }

  private AddTwoFactorFragment injectAddTwoFactorFragmentMembers(AddTwoFactorFragment instance) {
    AddTwoFactorFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(addTwoFactorPresenter));
    return instance;
  }

  /**
   * The ElmeVik presenter reaches the onexuser SecurityRepository only through ElmeVikInteractor,
   * so the presenter's provider chain is presenter, then interactor, then repository and user
   * manager.
   */
  private ElmeVikFragment injectElmeVikFragmentMembers(ElmeVikFragment instance) {
    ElmeVikFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(elmeVikPresenter));
    return instance;
  }

  private BaseRegistrationFragment injectBaseRegistrationFragmentMembers(
      BaseRegistrationFragment instance) {
    // The router is obtained by calling appModule's getRouter at the moment of injection rather
    // than through the oneXRouter provider field. Each injected fragment therefore gets whatever
    // that module method returns at that time.
    BaseRegistrationFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterFactory.proxyGetRouter(appModule));
    return instance;
  }

  private ChangePasswordFragment injectChangePasswordFragmentMembers(
      ChangePasswordFragment instance) {
    ChangePasswordFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(changePasswordPresenter));
    return instance;
  }

  private EmailChangeFragment injectEmailChangeFragmentMembers(EmailChangeFragment instance) {
    EmailChangeFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(profileEmailPresenter));
    return instance;
  }

  private EmailRegistrationFragment injectEmailRegistrationFragmentMembers(
      EmailRegistrationFragment instance) {
    // The base-class router is set first and the subclass presenter second. The full, number,
    // one-click, SyroVan and social registration helpers repeat this same two-step pattern.
    BaseRegistrationFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterFactory.proxyGetRouter(appModule));
    EmailRegistrationFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(emailRegistrationPresenter));
    return instance;
  }

  private FullRegistrationFragment injectFullRegistrationFragmentMembers(
      FullRegistrationFragment instance) {
    BaseRegistrationFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterFactory.proxyGetRouter(appModule));
    FullRegistrationFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(fullRegistrationPresenter));
    return instance;
  }

  /**
   * The logout dialog is the feature one; its presenter comes from the injector it uses itself,
   * over the application graph.
   */
  private LogoutDialog injectLogoutDialogMembers(LogoutDialog instance) {
    // A new injector is built on every call, so two logout dialogs share nothing through this
    // path. The application component is read from ApplicationLoader.Companion.getInstance() at
    // the time of the call, not captured when this component was built.
    app.promo.view.DaggerProfileFragmentInjector.builder()
        .appDependencies(org.melvorix.slots.presentation.application.ApplicationLoader.Companion.getInstance().getAppComponent())
        .build()
        .injectLogout(instance);
    return instance;
  }

  private NumberRegistrationFragment injectNumberRegistrationFragmentMembers(
      NumberRegistrationFragment instance) {
    BaseRegistrationFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterFactory.proxyGetRouter(appModule));
    NumberRegistrationFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(numberRegistrationPresenter));
    return instance;
  }

  private OneClickRegistrationFragment injectOneClickRegistrationFragmentMembers(
      OneClickRegistrationFragment instance) {
    BaseRegistrationFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterFactory.proxyGetRouter(appModule));
    OneClickRegistrationFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(oneClickRegistrationPresenter));
    return instance;
  }

  private PasswordRestoreFragment injectPasswordRestoreFragmentMembers(
      PasswordRestoreFragment instance) {
    PasswordRestoreFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(passwordRestorePresenter));
    return instance;
  }

  private PhoneBindingFragment injectPhoneBindingFragmentMembers(PhoneBindingFragment instance) {
    // PhoneBindingPresenter combines manipulateEntryInteractor, the router, a profile interactor
    // from appModule and geoInteractor. All of these are resolved only when the fragment first
    // calls get() on the Lazy.
    PhoneBindingFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(phoneBindingPresenter));
    return instance;
  }

  private PhoneChangeFragment injectPhoneChangeFragmentMembers(PhoneChangeFragment instance) {
    PhoneChangeFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(phoneChangePresenter));
    return instance;
  }

  private ProfileEditDialog injectProfileEditDialogMembers(ProfileEditDialog instance) {
    // This dialog gets ChoiceProfileEditTypePresenter, whereas the full edit fragment below gets
    // ProfileEditPresenter. The two screens are driven by different presenters.
    ProfileEditDialog_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(choiceProfileEditTypePresenter));
    ProfileEditDialog_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private ProfileEditFullFragment injectProfileEditFullFragmentMembers(
      ProfileEditFullFragment instance) {
    // ProfileEditPresenter brings in geoInteractor, so the first get() on this Lazy also builds
    // the geo chain with its currency, captcha and prefs inputs.
    ProfileEditFullFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(profileEditPresenter));
    ProfileEditFullFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private ProfileSettingUpLoginFragment injectProfileSettingUpLoginFragmentMembers(
      ProfileSettingUpLoginFragment instance) {
    // Only a presenter is injected; its three providers are the router, the wait-dialog manager
    // and changeProfileRepository.
    ProfileSettingUpLoginFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(profileSettingUpLoginPresenter));
    return instance;
  }

  private SyroVanFragment injectSyroVanFragmentMembers(
      SyroVanFragment instance) {
    BaseRegistrationFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterFactory.proxyGetRouter(appModule));
    SyroVanFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(syroVanPresenter));
    return instance;
  }

  private RegistrationChoiceItemDialog injectRegistrationChoiceItemDialogMembers(
      RegistrationChoiceItemDialog instance) {
    // The presenter built on first get() holds a RegistrationChoiceItemRepository created through
    // the inline factory and the oneXRouter provider.
    RegistrationChoiceItemDialog_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(registrationChoiceItemPresenter));
    return instance;
  }

  private RegistrationWrapperFragment injectRegistrationWrapperFragmentMembers(
      RegistrationWrapperFragment instance) {
    // The wrapper presenter shares universalRegistrationInteractor and registerBonusInteractor
    // with the individual registration presenters, but each get() goes through its own factory
    // call.
    RegistrationWrapperFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(registrationWrapperPresenter));
    return instance;
  }

  private RemoveTwoFactorFragment injectRemoveTwoFactorFragmentMembers(
      RemoveTwoFactorFragment instance) {
    // RemoveTwoFactorPresenter and the AddTwoFactor presenter read the same twoFactorInteractor
    // provider. Unlike the add screen, this fragment also receives the TorsaRia router.
    RemoveTwoFactorFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(removeTwoFactorPresenter));
    RemoveTwoFactorFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private SecretQuestionAnswerFragment injectSecretQuestionAnswerFragmentMembers(
      SecretQuestionAnswerFragment instance) {
    // The presenter's only non-router input is loginInteractor, the one place the ten-input login
    // chain is used in this component.
    SecretQuestionAnswerFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(secretQuestionAnswerPresenter));
    return instance;
  }

  private SecretQuestionFragment injectSecretQuestionFragmentMembers(
      SecretQuestionFragment instance) {
    // Uses the onexuser SecurityRepository chain, while SecurityFragment below goes through the
    // slots SecurityRepository and SecurityInteractor.
    SecretQuestionFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(secretQuestionPresenter));
    return instance;
  }

  private SecurityFragment injectSecurityFragmentMembers(SecurityFragment instance) {
    // The presenter's first get() builds the slots SecurityRepository through SecurityInteractor.
    // The router set next comes from appModule rather than from that presenter.
    SecurityFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(securityPresenter));
    SecurityFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private SettingsFragment injectSettingsFragmentMembers(SettingsFragment instance) {
    // SettingsPresenter pulls in userManager, settingsInteractor, bonusesInteractor,
    // waitDialogManager and oneXRouter on first use. The router field comes from
    // getRouterForTorsaRia instead.
    SettingsFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(settingsPresenter));
    SettingsFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private SocialNetworksFragment injectSocialNetworksFragmentMembers(SocialNetworksFragment instance) {
    // SocialNetworksPresenter reaches universalRegistrationInteractor through
    // SocialNetworksInteractor, so this screen shares the registration chain's providers.
    SocialNetworksFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(socialNetworksPresenter));
    return instance;
  }

  private SocialRegistrationFragment injectSocialRegistrationFragmentMembers(
      SocialRegistrationFragment instance) {
    // This is the only registration helper whose presenter runs on socialRegistrationInteractor
    // instead of the universal one.
    BaseRegistrationFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterFactory.proxyGetRouter(appModule));
    SocialRegistrationFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(socialRegistrationPresenter));
    return instance;
  }

  /**
   * Fields stay null until set. Each setter rejects null through Preconditions.checkNotNull, which
   * throws NullPointerException, and returns the builder so calls can be chained in any order.
   */
  public static final class Builder {
    private ActivationAlertModule activationAlertModule;

    private SmsModule smsModule;

    private AppModule appModule;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    public Builder setActivationAlertModule(ActivationAlertModule activationAlertModule) {
      // Calling this again replaces the earlier module, so the last value set before build() is
      // the one used.
      this.activationAlertModule = Preconditions.checkNotNull(activationAlertModule);
      return this;
    }

    public Builder setAppModule(AppModule appModule) {
      // The only module build() refuses to default. Leaving it unset makes build() fail.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ProfileComponent build() {
      // Preconditions.checkBuilderRequirement throws IllegalStateException naming AppModule when
      // appModule is still null, before any default is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default is written back into the builder's field. A second build() on the same builder
      // therefore reuses this SmsModule instance instead of creating another.
      if (smsModule == null) {
        this.smsModule = new SmsModule();
      }
      // Same write-back as for smsModule: repeated builds from one builder share this default
      // ActivationAlertModule and the model its factory provides.
      if (activationAlertModule == null) {
        this.activationAlertModule = new ActivationAlertModule();
      }
      // Passes the modules in the constructor's order, app then SMS then activation alert, which
      // differs from the builder's field order. The three types differ, so a swap would not
      // compile.
      return new DaggerProfileComponent(appModule, smsModule, activationAlertModule);
    }

    public Builder setSmsModule(SmsModule smsModule) {
      // Can be set before or after the other setters. Only the value present when build() runs is
      // used.
      this.smsModule = Preconditions.checkNotNull(smsModule);
      return this;
    }
  }
}
