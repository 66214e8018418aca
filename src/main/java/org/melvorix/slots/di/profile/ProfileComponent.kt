/*
 * Declares the Dagger subcomponent that injects the settings, security, profile editing,
 * two-factor, registration and logout screens, all sharing one ProfileScope graph. It is created
 * from a parent component and can draw on that parent's bindings, while SmsModule and
 * ActivationAlertModule add their own. Each method is a members-injection call: the fragment or
 * dialog passes itself in, and Dagger's generated code fills its injected members. A ProfileScope
 * binding gives one instance per ProfileComponent object, so screens injected through the same
 * component share it, while a newly created component starts fresh.
 */
package org.melvorix.slots.di.profile

import dagger.Subcomponent
import org.melvorix.slots.di.module.ActivationAlertModule
import org.melvorix.slots.di.sms.SmsModule
import org.melvorix.slots.account.security.SecurityFragment
import org.melvorix.slots.account.security.elmevik.ElmeVikFragment
import org.melvorix.slots.account.settings.SettingsFragment
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemDialog
import org.melvorix.slots.authentication.registration.base.BaseRegistrationFragment
import org.melvorix.slots.authentication.registration.common.wrapper.RegistrationWrapperFragment
import org.melvorix.slots.authentication.registration.email.EmailRegistrationFragment
import org.melvorix.slots.authentication.registration.full.FullRegistrationFragment
import org.melvorix.slots.authentication.registration.number.NumberRegistrationFragment
import org.melvorix.slots.authentication.registration.oneclick.OneClickRegistrationFragment
import org.melvorix.slots.authentication.registration.quick.SyroVanFragment
import org.melvorix.slots.authentication.registration.social.SocialRegistrationFragment
import org.melvorix.slots.authentication.security.restore.password.PasswordRestoreFragment
import org.melvorix.slots.authentication.security.secretquestion.answer.SecretQuestionAnswerFragment
import org.melvorix.slots.authentication.security.secretquestion.create.SecretQuestionFragment
import org.melvorix.slots.authentication.twofactor.ui.ActivationAlertDialog
import org.melvorix.slots.authentication.twofactor.ui.AddTwoFactorFragment
import org.melvorix.slots.authentication.twofactor.ui.RemoveTwoFactorFragment
import org.melvorix.slots.feature.logout.presentation.LogoutDialog
import org.melvorix.slots.profile.main.activation_dialog.ActivationBySmsFragment
import org.melvorix.slots.profile.main.binding_phone.PhoneBindingFragment
import org.melvorix.slots.profile.main.change_email.EmailChangeFragment
import org.melvorix.slots.profile.main.change_password.ChangePasswordFragment
import org.melvorix.slots.profile.main.change_phone.PhoneChangeFragment
import org.melvorix.slots.profile.main.profile_edit.ProfileEditFullFragment
import org.melvorix.slots.profile.main.setting_up_login.ProfileSettingUpLoginFragment
import org.melvorix.slots.profile.main.social.SocialNetworksFragment
import org.melvorix.slots.profile.main.ui.ProfileEditDialog

/**
 * SmsModule carries the SmsInit it was built with. Every SmsModule constructor parameter has a
 * default, so Kotlin also gives it a no-argument constructor, and it can be built without SMS
 * data.
 */
@ProfileScope
@Subcomponent(modules = [
    SmsModule::class,
    ActivationAlertModule::class
])
interface ProfileComponent {

    /**
     * Each inject method must run before its target reads any injected member, because until then
     * those members are unset.
     */
    fun injectSettings(settingsFragment: SettingsFragment)
    fun injectSecurity(securityFragment: SecurityFragment)
    fun injectElmeVik(elmeVikFragment: ElmeVikFragment)

    fun injectProfileEditFull(profileEditFullFragment: ProfileEditFullFragment)
    fun injectProfileEditDialog(profileEditDialog: ProfileEditDialog)
    fun injectChangePassword(changePasswordFragment: ChangePasswordFragment)
    fun injectPhoneChange(phoneChangeFragment: PhoneChangeFragment)
    fun injectEmailChange(emailChangeFragment: EmailChangeFragment)
    fun injectPhoneBinding(changePhoneFragment: PhoneBindingFragment)
    fun injectSecretQuestion(secretQuestionFragment: SecretQuestionFragment)
    fun injectSecretQuestionAnswer(secretQuestionAnswerFragment: SecretQuestionAnswerFragment)
    fun injectPasswordRestore(passwordRestoreFragment: PasswordRestoreFragment)

    /**
     * The screens that add and remove two-factor share this component's graph, while
     * TwoFactorFragment is injected by TwoFactorComponent instead, whose graph holds its own
     * token.
     */
    fun injectAddTwoFactor(addTwoFactorFragment: AddTwoFactorFragment)
    fun injectRemoveTwoFactor(removeTwoFactorFragment: RemoveTwoFactorFragment)

    fun injectActivationBySms(activationBySmsFragment: ActivationBySmsFragment)
    fun injectActivationAlert(activationAlertDialog: ActivationAlertDialog)

    fun injectSocialNetworks(socialNetworksFragment: SocialNetworksFragment)
    fun injectSettingUpLogin(loginSettingUpLoginFragment: ProfileSettingUpLoginFragment)

    fun injectRegistrationWrapper(registrationWrapperFragment: RegistrationWrapperFragment)
    fun injectBaseRegistration(baseRegistrationFragment: BaseRegistrationFragment)
    fun injectFullRegistration(fullRegistrationFragment: FullRegistrationFragment)
    fun injectSyroVan(syroVanFragment: SyroVanFragment)
    fun injectEmailRegistration(emailRegistrationFragment: EmailRegistrationFragment)
    fun injectNumberRegistration(numberRegistrationFragment: NumberRegistrationFragment)
    fun injectOneClickRegistration(oneClickRegistrationFragment: OneClickRegistrationFragment)
    fun injectSocialRegistration(socialRegistrationFragment: SocialRegistrationFragment)
    fun injectRegistrationChoiceItem(registrationChoiceItemDialog: RegistrationChoiceItemDialog)

    fun injectLogout(logoutDialog: LogoutDialog)
}
