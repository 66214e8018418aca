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

    @Override
    public void injectProfileEditDialog(org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditDialog profileEditDialog) {
    }

    @Override
    public void injectProfileEditFull(org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditFullFragment profileEditFullFragment) {
    }

    @Override
    public void injectOneClickRegistration(org.melvorix.slots.feature.authentication.registration.presentation.oneclick.OneClickRegistrationFragment oneClickRegistrationFragment) {
    }

    @Override
    public void injectSyroVan(org.melvorix.slots.feature.authentication.registration.presentation.quick.SyroVanFragment syroVanFragment) {
    }

    @Override
    public void injectSocialNetworks(org.melvorix.slots.feature.profile.presentation.social.SocialNetworksFragment socialNetworksFragment) {
    }

    @Override
    public void injectSettings(org.melvorix.slots.feature.account.settings.presentation.SettingsFragment settingsFragment) {
      app.settings.injection.SettingsPresenterFactory factory = appComponent.settingsPresenterFactory();
      settingsFragment.settingsPresenterFactory = app.di.component.SettingsPresenterFactory.createFactory(factory).get();
    }

    @Override
    public void injectPhoneChange(org.melvorix.slots.feature.profile.presentation.change_phone.PhoneChangeFragment phoneChangeFragment) {
    }

    @Override
    public void injectFullRegistration(org.melvorix.slots.feature.authentication.registration.presentation.full.FullRegistrationFragment fullRegistrationFragment) {
    }

    @Override
    public void injectSlotsRegistration(org.melvorix.slots.feature.authentication.registration.presentation.slots.SlotsRegistrationFragment slotsRegistrationFragment) {
    }

    @Override
    public void injectPhoneBinding(org.melvorix.slots.feature.profile.presentation.binding_phone.PhoneBindingFragment phoneBindingFragment) {
    }

    @Override
    public void injectEmailChange(org.melvorix.slots.feature.profile.presentation.change_email.EmailChangeFragment emailChangeFragment) {
    }

    @Override
    public void injectAddTwoFactor(org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.AddTwoFactorFragment addTwoFactorFragment) {
    }

    @Override
    public void injectActivationByEmail(org.melvorix.slots.feature.profile.presentation.activation.email.ActivationByEmailFragment activationByEmailFragment) {
    }

    @Override
    public void injectSecretQuestion(org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation.SecretQuestionFragment secretQuestionFragment) {
    }

    @Override
    public void injectSecurity(org.melvorix.slots.feature.account.security.presentation.SecurityFragment securityFragment) {
    }

    @Override
    public void injectActivationBySms(org.melvorix.slots.feature.profile.presentation.activation.sms.ActivationBySmsFragment activationBySmsFragment) {
    }

    @Override
    public void injectSecretQuestionAnswer(org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation.SecretQuestionAnswerFragment secretQuestionAnswerFragment) {
    }

    @Override
    public void injectNumberRegistration(org.melvorix.slots.feature.authentication.registration.presentation.number.NumberRegistrationFragment numberRegistrationFragment) {
    }

    @Override
    public void injectSocialRegistration(org.melvorix.slots.feature.authentication.registration.presentation.social.SocialRegistrationFragment socialRegistrationFragment) {
    }

    @Override
    public void injectOptions(app.registration3.BaseRegistrationFragment baseRegistrationFragment) {
    }

    @Override
    public void injectElmeVik(org.melvorix.slots.feature.account.security.elmevik.presentation.ElmeVikFragment elmeVikFragment) {
    }

    @Override
    public void injectProfileSettingUpLogin(org.melvorix.slots.feature.profile.presentation.setting_up_login.ProfileSettingUpLoginFragment profileSettingUpLoginFragment) {
    }

    @Override
    public void injectChangePassword(org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordFragment changePasswordFragment) {
    }

    @Override
    public void injectRegistrationWrapper(org.melvorix.slots.feature.authentication.registration.presentation.wrappers.RegistrationWrapperFragment registrationWrapperFragment) {
    }

    @Override
    public void injectRemoveTwoFactor(org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.RemoveTwoFactorFragment removeTwoFactorFragment) {
    }

    @Override
    public void injectEmailRegistration(org.melvorix.slots.feature.authentication.registration.presentation.email.EmailRegistrationFragment emailRegistrationFragment) {
    }

    @Override
    public void injectRegistrationChoice(org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog registrationChoiceItemDialog) {
    }

    @Override
    public void injectLogout(org.melvorix.slots.feature.logout.presentation.LogoutDialog logoutDialog) {
    }

    @Override
    public void injectEmailBinding(org.melvorix.slots.feature.profile.presentation.binding_email.EmailBindingFragment emailBindingFragment) {
    }

    @Override
    public void injectActivationAlert(org.melvorix.slots.feature.authentication.twofactor.presentation.dialogs.ActivationAlertDialog activationAlertDialog) {
    }
  }
}
