package app.promo.view;

import app.di.component.ProfileFragmentInjector;
import dagger.internal.Preconditions;
import org.melvorix.slots.di.AppComponent;

/**
 * The account, registration, security and profile screens' ProfileFragmentInjector, built over the
 * application's AppComponent. The screens hand AppComponent in under one of several setter names,
 * all of which set the same dependency. The presenter factories of these screens need interactors
 * and repositories that AppComponent does not provide, so the inject methods leave those members
 * unset, as DaggerAppComponent does for its screens.
 */
public final class DaggerProfileFragmentInjector {
  private DaggerProfileFragmentInjector() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder appDependencies(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    public Builder diComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    public Builder dependencies(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    public ProfileFragmentInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfileFragmentInjectorImpl(appComponent);
    }
  }

  private static final class ProfileFragmentInjectorImpl implements ProfileFragmentInjector {
    private final AppComponent appComponent;

    private ProfileFragmentInjectorImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /** The phone binding and change steps (SMS codes, action validation) over the app graph. */
    private app.models.di.PhoneBindInteractor phoneBindInteractor() {
      return new app.models.di.PhoneBindInteractor(appComponent.smsActivationRepository(),
          new app.auth.ValidateActionRepository(appComponent.getServiceGenerator(), appComponent.getTokenManager()),
          appComponent.getTokenManager(), appComponent.appProfileInteractor(), appComponent.calsaRoInteractor());
    }

    /** The registration forms' rules documents (PDF rules) for the signed-in user. */
    private app.factory.user.DocumentLoader documentLoader() {
      return new app.factory.user.DocumentLoader(appComponent.getTokenManager(),
          new app.welnovan.PdfRuleRepository(appComponent.getServiceGenerator(), appComponent.getAppInfoSource()));
    }

    /** The SMS/e-mail step's token, guid, type and new phone, as the activation screens keep them in their arguments. */
    private static app.sms.SmsInit smsInit(android.os.Bundle arguments) {
      if (arguments == null) {
        return new app.sms.SmsInit("", "", 0, "");
      }
      return new app.sms.SmsInit(arguments.getString("TOKEN", ""), arguments.getString("GUID", ""),
          sms.SmsTypeMapper.INSTANCE.fromArgument(arguments.getInt("TYPE", 0)), arguments.getString("NEW_PHONE", ""));
    }

    @Override
    public void injectProfileEditDialog(org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditDialog profileEditDialog) {
      profileEditDialog.choiceProfileEditTypePresenterFactory = router -> new org.melvorix.slots.feature.profile.presentation.profile_edit.ChoiceProfileEditTypePresenter(
          appComponent.appProfileInteractor(), appComponent.getConfigProvider(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectProfileEditFull(org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditFullFragment profileEditFullFragment) {
      profileEditFullFragment.profileEditPresenterFactory = router -> new org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditPresenter(
          appComponent.calsaRoInteractor(), appComponent.profileChangeRepository(), appComponent.getAppInfoSource(),
          appComponent.appProfileInteractor(), appComponent.getConfigProvider(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectOneClickRegistration(org.melvorix.slots.feature.authentication.registration.presentation.oneclick.OneClickRegistrationFragment oneClickRegistrationFragment) {
      oneClickRegistrationFragment.oneClickRegistrationPresenterFactory = router -> new org.melvorix.slots.feature.authentication.registration.presentation.oneclick.OneClickRegistrationPresenter(
          appComponent.simpleRegistrationInteractor(), appComponent.getLogger(), appComponent.registrationBonusInteractor(),
          appComponent.getAppsFlyerLogger(), appComponent.registrationGeoDataLoader(), router, appComponent.appCurrencyRepository(),
          appComponent.calsaRoInteractor(), appComponent.getLocaleRegistrationUseCase(), appComponent.recoveryData(),
          documentLoader(), appComponent.getSysLogReporter(), appComponent.getLoginAnalytics(), appComponent.getConfigProvider(),
          appComponent.getErrorHandler());
    }

    @Override
    public void injectSyroVan(org.melvorix.slots.feature.authentication.registration.presentation.quick.SyroVanFragment syroVanFragment) {
      syroVanFragment.syroVanPresenterFactory = router -> new org.melvorix.slots.feature.authentication.registration.presentation.quick.SyroVanPresenter(
          appComponent.simpleRegistrationInteractor(), appComponent.registrationGeoDataLoader(), appComponent.getLogger(),
          appComponent.registrationBonusInteractor(), appComponent.getAppsFlyerLogger(), router, appComponent.appCurrencyRepository(),
          appComponent.calsaRoInteractor(), appComponent.getLocaleRegistrationUseCase(), appComponent.recoveryData(),
          documentLoader(), appComponent.getSysLogReporter(), appComponent.getLoginAnalytics(), appComponent.getConfigProvider(),
          appComponent.getErrorHandler());
    }

    @Override
    public void injectSocialNetworks(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksFragment socialNetworksFragment) {
      socialNetworksFragment.socialNetworksPresenterFactory = router -> new org.melvorix.slots.feature.profile.presentation.social.SocialNetworksPresenter(
          appComponent.socialsInteractor(), appComponent.getConfigProvider(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectSettings(org.melvorix.slots.feature.account.settings.presentation.SettingsFragment settingsFragment) {
      app.settings.injection.SettingsPresenterFactory factory = appComponent.settingsPresenterFactory();
      settingsFragment.settingsPresenterFactory = app.di.component.SettingsPresenterFactory.createFactory(factory).get();
    }

    @Override
    public void injectPhoneChange(org.melvorix.slots.feature.profile.presentation.change_phone.PhoneChangeFragment phoneChangeFragment) {
      phoneChangeFragment.phoneChangePresenterFactory = router -> new org.melvorix.slots.feature.profile.presentation.change_phone.PhoneChangePresenter(
          phoneBindInteractor(), appComponent.getLogger(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectFullRegistration(org.melvorix.slots.feature.authentication.registration.presentation.full.FullRegistrationFragment fullRegistrationFragment) {
      fullRegistrationFragment.fullRegistrationPresenterFactory = router -> new org.melvorix.slots.feature.authentication.registration.presentation.full.FullRegistrationPresenter(
          appComponent.simpleRegistrationInteractor(), appComponent.registrationGeoDataLoader(), appComponent.getLogger(),
          appComponent.registrationBonusInteractor(), appComponent.getAppsFlyerLogger(), appComponent.appCurrencyRepository(),
          appComponent.calsaRoInteractor(), appComponent.getSysLogReporter(), appComponent.getLocaleRegistrationUseCase(),
          appComponent.recoveryData(), documentLoader(), appComponent.getLoginAnalytics(), appComponent.getConfigProvider(),
          router, appComponent.getErrorHandler());
    }

    @Override
    public void injectSlotsRegistration(org.melvorix.slots.feature.authentication.registration.presentation.slots.SlotsRegistrationFragment slotsRegistrationFragment) {
      slotsRegistrationFragment.slotsRegistrationPresenterFactory = router -> new org.melvorix.slots.feature.authentication.registration.presentation.slots.SlotsRegistrationPresenter(
          appComponent.simpleRegistrationInteractor(), appComponent.registrationGeoDataLoader(), appComponent.getLogger(),
          appComponent.registrationBonusInteractor(), appComponent.getAppsFlyerLogger(), appComponent.appCurrencyRepository(),
          appComponent.calsaRoInteractor(), appComponent.getSysLogReporter(), appComponent.getLocaleRegistrationUseCase(),
          appComponent.recoveryData(), documentLoader(), appComponent.getLoginAnalytics(), appComponent.getConfigProvider(),
          router, appComponent.getErrorHandler());
    }

    @Override
    public void injectPhoneBinding(org.melvorix.slots.feature.profile.presentation.binding_phone.PhoneBindingFragment phoneBindingFragment) {
      phoneBindingFragment.phoneBindingPresenterFactory = router -> new org.melvorix.slots.feature.profile.presentation.binding_phone.PhoneBindingPresenter(
          phoneBindInteractor(), appComponent.appProfileInteractor(), router, appComponent.calsaRoInteractor(), appComponent.getErrorHandler());
    }

    @Override
    public void injectEmailChange(org.melvorix.slots.feature.profile.presentation.change_email.EmailChangeFragment emailChangeFragment) {
      emailChangeFragment.profileEmailPresenterFactory = router -> new org.melvorix.slots.feature.profile.presentation.change_email.ProfileEmailPresenter(
          appComponent.appProfileInteractor(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectAddTwoFactor(org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.AddTwoFactorFragment addTwoFactorFragment) {
      addTwoFactorFragment.addTwoFactorPresenterFactory = router -> new org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.AddTwoFactorPresenter(
          new app.twofactor.auth.TwoFactorInteractor(new app.auth.TwoFactorRepository(new app.session.ItemHolder(), appComponent.getServiceGenerator()),
              appComponent.smsActivationRepository(), appComponent.getTokenManager(), appComponent.appProfileInteractor()),
          appComponent.appProfileInteractor(), new org.melvorix.slots.feature.analytics.domain.ProfileAnalytics(appComponent.getFirebaseHelper()),
          router, appComponent.getErrorHandler());
    }

    @Override
    public void injectActivationByEmail(org.melvorix.slots.feature.profile.presentation.activation.email.ActivationByEmailFragment activationByEmailFragment) {
      app.sms.SmsInit smsInit = smsInit(activationByEmailFragment.getArguments());
      activationByEmailFragment.activationByEmailPresenterFactory = router -> new org.melvorix.slots.feature.profile.presentation.activation.email.ActivationByEmailPresenter(
          new app.registration2.SmsCodeInteractor(appComponent.smsActivationRepository()), appComponent.simpleRegistrationInteractor(),
          appComponent.getAppsFlyerLogger(), smsInit, router, appComponent.getErrorHandler());
    }

    @Override
    public void injectSecretQuestion(org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation.SecretQuestionFragment secretQuestionFragment) {
      secretQuestionFragment.secretQuestionPresenterFactory = router -> new org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation.SecretQuestionPresenter(
          new app.auth.SecurityRepository(appComponent.getAppInfoSource(), appComponent.getServiceGenerator()), appComponent.getTokenManager(),
          router, appComponent.getErrorHandler());
    }

    @Override
    public void injectSecurity(org.melvorix.slots.feature.account.security.presentation.SecurityFragment securityFragment) {
    }

    @Override
    public void injectActivationBySms(org.melvorix.slots.feature.profile.presentation.activation.sms.ActivationBySmsFragment activationBySmsFragment) {
      app.sms.SmsInit smsInit = smsInit(activationBySmsFragment.getArguments());
      activationBySmsFragment.activationBySmsPresenterFactory = router -> new org.melvorix.slots.feature.profile.presentation.activation.sms.ActivationBySmsPresenter(
          phoneBindInteractor(), appComponent.getLogger(), appComponent.getItemHolder(), smsInit, appComponent.appProfileInteractor(),
          appComponent.getAppsFlyerLogger(), appComponent.getLoginAnalytics(),
          new org.melvorix.slots.feature.analytics.domain.ProfileAnalytics(appComponent.getFirebaseHelper()), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectSecretQuestionAnswer(org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation.SecretQuestionAnswerFragment secretQuestionAnswerFragment) {
      secretQuestionAnswerFragment.secretQuestionAnswerPresenterFactory = router -> new org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation.SecretQuestionAnswerPresenter(
          appComponent.socialLoginInteractor(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectNumberRegistration(org.melvorix.slots.feature.authentication.registration.presentation.number.NumberRegistrationFragment numberRegistrationFragment) {
      numberRegistrationFragment.numberRegistrationPresenterFaactory = router -> new org.melvorix.slots.feature.authentication.registration.presentation.number.NumberRegistrationPresenter(
          appComponent.simpleRegistrationInteractor(), appComponent.registrationGeoDataLoader(), appComponent.getLogger(),
          appComponent.registrationBonusInteractor(), appComponent.getAppsFlyerLogger(), appComponent.appCurrencyRepository(),
          appComponent.calsaRoInteractor(), appComponent.getLocaleRegistrationUseCase(), appComponent.recoveryData(),
          documentLoader(), appComponent.getSysLogReporter(), appComponent.getLoginAnalytics(), appComponent.getConfigProvider(),
          router, appComponent.getErrorHandler());
    }

    @Override
    public void injectSocialRegistration(org.melvorix.slots.feature.authentication.registration.presentation.social.SocialRegistrationFragment socialRegistrationFragment) {
      socialRegistrationFragment.socialRegistrationPresenterFactory = router -> new org.melvorix.slots.feature.authentication.registration.presentation.social.SocialRegistrationPresenter(
          appComponent.fullRegistrationInteractor(), appComponent.registrationGeoDataLoader(), appComponent.getLogger(),
          appComponent.registrationBonusInteractor(), appComponent.getAppsFlyerLogger(), appComponent.appCurrencyRepository(),
          appComponent.calsaRoInteractor(), appComponent.getSysLogReporter(), appComponent.getLocaleRegistrationUseCase(),
          appComponent.recoveryData(), documentLoader(), appComponent.getLoginAnalytics(), appComponent.getConfigProvider(),
          router, appComponent.getErrorHandler());
    }

    @Override
    public void injectOptions(app.registration3.BaseRegistrationFragment baseRegistrationFragment) {
    }

    @Override
    public void injectElmeVik(org.melvorix.slots.feature.account.security.elmevik.presentation.ElmeVikFragment elmeVikFragment) {
      elmeVikFragment.elmeVikPresenterFactory = router -> new org.melvorix.slots.feature.account.security.elmevik.presentation.ElmeVikPresenter(
          new app.history.HistoryRepositoryWrapper(new com.melvorix.onexuser.domain.repositories.SecurityRepository(
              appComponent.getAppSettingsManager(), appComponent.onexServiceGenerator()), appComponent.getTokenManager()),
          new org.melvorix.slots.feature.analytics.domain.SecurityAnalytics(appComponent.getFirebaseHelper()), router, appComponent.getErrorHandler());
      elmeVikFragment.dateFormatter = appComponent.getDateFormatter();
    }

    @Override
    public void injectProfileSettingUpLogin(org.melvorix.slots.feature.profile.presentation.setting_up_login.ProfileSettingUpLoginFragment profileSettingUpLoginFragment) {
      profileSettingUpLoginFragment.profileSettingUpLoginPresenterFactory = router -> new org.melvorix.slots.feature.profile.presentation.setting_up_login.ProfileSettingUpLoginPresenter(
          router, appComponent.getErrorHandler(), appComponent.emailChangeRepository());
    }

    @Override
    public void injectChangePassword(org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordFragment changePasswordFragment) {
      changePasswordFragment.changePasswordPresenterFactory = router -> new org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordPresenter(
          appComponent.profileChangeRepository(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectRegistrationWrapper(org.melvorix.slots.feature.authentication.registration.presentation.wrappers.RegistrationWrapperFragment registrationWrapperFragment) {
      registrationWrapperFragment.registrationWrapperPresenterFactory = router -> new org.melvorix.slots.feature.authentication.registration.presentation.wrappers.RegistrationWrapperPresenter(
          appComponent.simpleRegistrationInteractor(), appComponent.registrationBonusInteractor(), appComponent.getConfigProvider(),
          appComponent.appTestPrefsRepository(), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectRemoveTwoFactor(org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.RemoveTwoFactorFragment removeTwoFactorFragment) {
      removeTwoFactorFragment.removeTwoFactorPresenterFactory = router -> new org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.RemoveTwoFactorPresenter(
          new app.twofactor.auth.TwoFactorInteractor(new app.auth.TwoFactorRepository(new app.session.ItemHolder(), appComponent.getServiceGenerator()),
              appComponent.smsActivationRepository(), appComponent.getTokenManager(), appComponent.appProfileInteractor()),
          router, appComponent.getErrorHandler());
    }

    @Override
    public void injectEmailRegistration(org.melvorix.slots.feature.authentication.registration.presentation.email.EmailRegistrationFragment emailRegistrationFragment) {
      emailRegistrationFragment.emailRegistrationPresenterFactory = router -> new org.melvorix.slots.feature.authentication.registration.presentation.email.EmailRegistrationPresenter(
          appComponent.simpleRegistrationInteractor(), appComponent.registrationGeoDataLoader(), appComponent.getLogger(),
          appComponent.registrationBonusInteractor(), appComponent.getAppsFlyerLogger(), appComponent.appCurrencyRepository(),
          appComponent.calsaRoInteractor(), appComponent.getSysLogReporter(), appComponent.getLocaleRegistrationUseCase(),
          appComponent.recoveryData(), documentLoader(), appComponent.getLoginAnalytics(), appComponent.getConfigProvider(),
          router, appComponent.getErrorHandler());
    }

    @Override
    public void injectRegistrationChoice(org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog registrationChoiceItemDialog) {
      registrationChoiceItemDialog.iconsHelper = appComponent.getIconLoader();
      javax.inject.Provider<org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemPresenter> presenterProvider =
          () -> app.registration.injection.RegistrationChoiceItemPresenterFactory.newPresenter(new app.di.singleton.GameSearchHelper(), appComponent.getErrorHandler());
      registrationChoiceItemDialog.presenterLazy = dagger.internal.DoubleCheck.lazy(presenterProvider);
    }

    @Override
    public void injectLogout(org.melvorix.slots.feature.logout.presentation.LogoutDialog logoutDialog) {
      javax.inject.Provider<org.melvorix.slots.feature.logout.presentation.LogoutDialogPresenter> presenterProvider =
          () -> new org.melvorix.slots.feature.logout.presentation.LogoutDialogPresenter(appComponent.profileLogoutInteractor(), appComponent.getErrorHandler());
      logoutDialog.presenterLazy = dagger.internal.DoubleCheck.lazy(presenterProvider);
    }

    @Override
    public void injectEmailBinding(org.melvorix.slots.feature.profile.presentation.binding_email.EmailBindingFragment emailBindingFragment) {
      emailBindingFragment.emailBindingPresenterFactory = router -> new org.melvorix.slots.feature.profile.presentation.binding_email.EmailBindingPresenter(
          new app.models.di.SmsCodeInteractor(appComponent.smsActivationRepository()), router, appComponent.getErrorHandler());
    }

    @Override
    public void injectActivationAlert(org.melvorix.slots.feature.authentication.twofactor.presentation.dialogs.ActivationAlertDialog activationAlertDialog) {
      // the dialog's screen type, as its "model" argument holds it
      android.os.Bundle arguments = activationAlertDialog.getArguments();
      org.melvorix.slots.feature.authentication.twofactor.presentation.ScreenType screenType =
          arguments != null ? arguments.getParcelable("model") : null;
      org.melvorix.slots.feature.authentication.twofactor.data.ActivationAlertModel model = screenType != null
          ? new org.melvorix.slots.feature.authentication.twofactor.data.ActivationAlertModel(screenType)
          : new org.melvorix.slots.feature.authentication.twofactor.data.ActivationAlertModel();
      javax.inject.Provider<org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.ActivationAlertPresenter> presenterProvider =
          () -> new org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.ActivationAlertPresenter(
              model, appComponent.appProfileInteractor(), appComponent.getErrorHandler());
      activationAlertDialog.presenterLazy = dagger.internal.DoubleCheck.lazy(presenterProvider);
    }
  }
}
