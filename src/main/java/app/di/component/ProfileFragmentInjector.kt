/*
 * Declares the injection surface for the account, profile, registration, security and two-factor
 * screens in one interface. Twenty-six nested interfaces each fix a presenter type and
 * NavigationRouter as the two type arguments of PresenterFactory, and thirty inject methods each
 * accept one screen instance. The compiler does not tie the two lists together, so a screen can
 * have an inject method without a matching factory here, as LogoutDialog does. Any class
 * implementing this interface must implement every inject method, so adding one obliges every
 * implementation to handle it.
 */
package app.di.component

import mvp.PresenterFactory
import org.melvorix.slots.feature.account.security.elmevik.presentation.ElmeVikFragment
import org.melvorix.slots.feature.account.security.elmevik.presentation.ElmeVikPresenter
import org.melvorix.slots.feature.account.security.presentation.SecurityFragment
import org.melvorix.slots.feature.account.security.presentation.SecurityPresenter
import org.melvorix.slots.feature.account.settings.presentation.SettingsFragment
import org.melvorix.slots.feature.account.settings.presentation.SettingsPresenter
import org.melvorix.slots.feature.authentication.registration.presentation.email.EmailRegistrationFragment
import org.melvorix.slots.feature.authentication.registration.presentation.email.EmailRegistrationPresenter
import org.melvorix.slots.feature.authentication.registration.presentation.full.FullRegistrationFragment
import org.melvorix.slots.feature.authentication.registration.presentation.full.FullRegistrationPresenter
import org.melvorix.slots.feature.authentication.registration.presentation.number.NumberRegistrationFragment
import org.melvorix.slots.feature.authentication.registration.presentation.number.NumberRegistrationPresenter
import org.melvorix.slots.feature.authentication.registration.presentation.oneclick.OneClickRegistrationFragment
import org.melvorix.slots.feature.authentication.registration.presentation.oneclick.OneClickRegistrationPresenter
import org.melvorix.slots.feature.authentication.registration.presentation.quick.SyroVanFragment
import org.melvorix.slots.feature.authentication.registration.presentation.quick.SyroVanPresenter
import org.melvorix.slots.feature.authentication.registration.presentation.slots.SlotsRegistrationFragment
import org.melvorix.slots.feature.authentication.registration.presentation.slots.SlotsRegistrationPresenter
import org.melvorix.slots.feature.authentication.registration.presentation.social.SocialRegistrationFragment
import org.melvorix.slots.feature.authentication.registration.presentation.social.SocialRegistrationPresenter
import org.melvorix.slots.feature.authentication.registration.presentation.wrappers.RegistrationWrapperFragment
import org.melvorix.slots.feature.authentication.registration.presentation.wrappers.RegistrationWrapperPresenter
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog
import org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation.SecretQuestionAnswerFragment
import org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation.SecretQuestionAnswerPresenter
import org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation.SecretQuestionFragment
import org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation.SecretQuestionPresenter
import org.melvorix.slots.feature.authentication.twofactor.presentation.dialogs.ActivationAlertDialog
import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.AddTwoFactorFragment
import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.RemoveTwoFactorFragment
import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.AddTwoFactorPresenter
import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.RemoveTwoFactorPresenter
import org.melvorix.slots.feature.logout.presentation.LogoutDialog
import org.melvorix.slots.feature.profile.presentation.activation.email.ActivationByEmailFragment
import org.melvorix.slots.feature.profile.presentation.activation.email.ActivationByEmailPresenter
import org.melvorix.slots.feature.profile.presentation.activation.sms.ActivationBySmsFragment
import org.melvorix.slots.feature.profile.presentation.activation.sms.ActivationBySmsPresenter
import org.melvorix.slots.feature.profile.presentation.binding_email.EmailBindingFragment
import org.melvorix.slots.feature.profile.presentation.binding_email.EmailBindingPresenter
import org.melvorix.slots.feature.profile.presentation.binding_phone.PhoneBindingFragment
import org.melvorix.slots.feature.profile.presentation.binding_phone.PhoneBindingPresenter
import org.melvorix.slots.feature.profile.presentation.change_email.EmailChangeFragment
import org.melvorix.slots.feature.profile.presentation.change_email.ProfileEmailPresenter
import org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordFragment
import org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordPresenter
import org.melvorix.slots.feature.profile.presentation.change_phone.PhoneChangeFragment
import org.melvorix.slots.feature.profile.presentation.change_phone.PhoneChangePresenter
import org.melvorix.slots.feature.profile.presentation.profile_edit.ChoiceProfileEditTypePresenter
import org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditDialog
import org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditFullFragment
import org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditPresenter
import org.melvorix.slots.feature.profile.presentation.setting_up_login.ProfileSettingUpLoginFragment
import org.melvorix.slots.feature.profile.presentation.setting_up_login.ProfileSettingUpLoginPresenter
import org.melvorix.slots.feature.profile.presentation.social.SocialNetworksFragment
import org.melvorix.slots.feature.profile.presentation.social.SocialNetworksPresenter
import org.melvorix.ui_common.router.NavigationRouter
import app.registration3.BaseRegistrationFragment

/**
 * Only declares members and holds no state. Nested interfaces are not obligations of an
 * implementor, so only the inject methods below must be implemented.
 */
interface ProfileFragmentInjector {
    /**
     * Each nested interface adds no members of its own. It only names one PresenterFactory
     * parameterization, with the presenter first and NavigationRouter second, so everything it
     * offers comes from PresenterFactory. Because each name is a distinct type, factories for
     * different presenters cannot be swapped where one of these types is expected.
     */
    interface SettingsSubcomponent:
        PresenterFactory<SettingsPresenter, NavigationRouter>
    /**
     * Every factory here uses the same NavigationRouter second argument. A presenter needing
     * another router type would need a different PresenterFactory parameterization, not just a new
     * interface name.
     */
    interface OneClickRegistrationSubcomponent : PresenterFactory<OneClickRegistrationPresenter, NavigationRouter>
    interface EmailBindingSubcomponent : PresenterFactory<EmailBindingPresenter, NavigationRouter>
    interface PhoneChangeSubcomponent : PresenterFactory<PhoneChangePresenter, NavigationRouter>
    /**
     * Named after the presenter rather than the screen. ProfileEmailPresenter sits in the
     * change_email package beside EmailChangeFragment, whose inject method is injectEmailChange.
     */
    interface ProfileEmailSubcomponent : PresenterFactory<ProfileEmailPresenter, NavigationRouter>
    /**
     * ProfileEditPresenter and ChoiceProfileEditTypePresenter both come from the profile_edit
     * package, where ProfileEditDialog and ProfileEditFullFragment are injected. This interface
     * does not fix which screen uses which presenter.
     */
    interface ProfileEditSubcomponent : PresenterFactory<ProfileEditPresenter, NavigationRouter>
    interface SlotsRegistrationSubcomponent : PresenterFactory<SlotsRegistrationPresenter, NavigationRouter>
    interface PhoneBindingSubcomponent : PresenterFactory<PhoneBindingPresenter, NavigationRouter>
    interface ActivationByEmailSubcomponent : PresenterFactory<ActivationByEmailPresenter, NavigationRouter>
    /**
     * SecuritySubcomponent and ElmeVikSubcomponent cover the account security packages, while the
     * secret question factories come from the authentication security packages. Moving a package
     * changes only the import, not these declarations.
     */
    interface SecuritySubcomponent : PresenterFactory<SecurityPresenter, NavigationRouter>
    interface ActivationBySmsSubcomponent : PresenterFactory<ActivationBySmsPresenter, NavigationRouter>
    interface SocialNetworksSubcomponent : PresenterFactory<SocialNetworksPresenter, NavigationRouter>
    interface SecretQuestionAnswerSubcomponent : PresenterFactory<SecretQuestionAnswerPresenter, NavigationRouter>
    /**
     * Adding and removing two-factor have separate presenters and separate fragments, injected
     * through injectAddTwoFactor and injectRemoveTwoFactor.
     */
    interface AddTwoFactorSubcomponent : PresenterFactory<AddTwoFactorPresenter, NavigationRouter>
    interface SocialRegistrationSubcomponent : PresenterFactory<SocialRegistrationPresenter, NavigationRouter>
    interface ElmeVikSubcomponent : PresenterFactory<ElmeVikPresenter, NavigationRouter>
    interface ProfileSettingUpLoginSubcomponent : PresenterFactory<ProfileSettingUpLoginPresenter, NavigationRouter>
    interface ChangePasswordSubcomponent : PresenterFactory<ChangePasswordPresenter, NavigationRouter>
    interface SecretQuestionSubcomponent : PresenterFactory<SecretQuestionPresenter, NavigationRouter>
    /**
     * Registration is split across several factories: wrapper, full, number, email, social, one
     * click, slots, and SyroVan from the quick package. Each keeps its own presenter type.
     */
    interface RegistrationWrapperSubcomponent : PresenterFactory<RegistrationWrapperPresenter, NavigationRouter>
    interface FullRegistrationSubcomponent : PresenterFactory<FullRegistrationPresenter, NavigationRouter>
    interface SyroVanSubcomponent : PresenterFactory<SyroVanPresenter, NavigationRouter>
    interface ChoiceProfileEditTypeSubcomponent : PresenterFactory<ChoiceProfileEditTypePresenter, NavigationRouter>
    interface NumberRegistrationSubcomponent : PresenterFactory<NumberRegistrationPresenter, NavigationRouter>
    interface RemoveTwoFactorSubcomponent : PresenterFactory<RemoveTwoFactorPresenter, NavigationRouter>
    interface EmailRegistrationSubcomponent : PresenterFactory<EmailRegistrationPresenter, NavigationRouter>

    /**
     * Each inject method takes one screen object and returns Unit, so any effect lands on the
     * passed object or on state held by the implementation. Each method has its own name rather
     * than overloading on the parameter type, so a call site names the screen it injects.
     */
    fun injectProfileEditDialog(profileEditDialog: ProfileEditDialog)
    /**
     * ProfileEditDialog and ProfileEditFullFragment share a package but get separate methods, so
     * each must be passed to its own method with its own type.
     */
    fun injectProfileEditFull(profileEditFullFragment: ProfileEditFullFragment)
    fun injectOneClickRegistration(oneClickRegistrationFragment: OneClickRegistrationFragment)
    fun injectSyroVan(syroVanFragment: SyroVanFragment)
    fun injectSocialNetworks(socialNetworksFragment: SocialNetworksFragment)
    fun injectSettings(settingsFragment: SettingsFragment)
    fun injectPhoneChange(phoneChangeFragment: PhoneChangeFragment)
    fun injectFullRegistration(fullRegistrationFragment: FullRegistrationFragment)
    fun injectSlotsRegistration(slotsRegistrationFragment: SlotsRegistrationFragment)
    fun injectPhoneBinding(phoneBindingFragment: PhoneBindingFragment)
    /**
     * The method name follows the fragment, while the matching factory is
     * ProfileEmailSubcomponent, so a search by one name will not find the other.
     */
    fun injectEmailChange(emailChangeFragment: EmailChangeFragment)
    fun injectAddTwoFactor(addTwoFactorFragment: AddTwoFactorFragment)
    fun injectActivationByEmail(activationByEmailFragment: ActivationByEmailFragment)
    fun injectSecretQuestion(secretQuestionFragment: SecretQuestionFragment)
    fun injectSecurity(securityFragment: SecurityFragment)
    fun injectActivationBySms(activationBySmsFragment: ActivationBySmsFragment)
    fun injectSecretQuestionAnswer(secretQuestionAnswerFragment: SecretQuestionAnswerFragment)
    fun injectNumberRegistration(numberRegistrationFragment: NumberRegistrationFragment)
    fun injectSocialRegistration(socialRegistrationFragment: SocialRegistrationFragment)
    /**
     * Declared on the base type BaseRegistrationFragment from another package instead of a
     * concrete screen, so an instance of any of its subclasses can be passed here.
     */
    fun injectOptions(baseRegistrationFragment: BaseRegistrationFragment)
    fun injectElmeVik(elmeVikFragment: ElmeVikFragment)
    fun injectProfileSettingUpLogin(profileSettingUpLoginFragment: ProfileSettingUpLoginFragment)
    fun injectChangePassword(changePasswordFragment: ChangePasswordFragment)
    fun injectRegistrationWrapper(registrationWrapperFragment: RegistrationWrapperFragment)
    fun injectRemoveTwoFactor(removeTwoFactorFragment: RemoveTwoFactorFragment)
    fun injectEmailRegistration(emailRegistrationFragment: EmailRegistrationFragment)
    /**
     * RegistrationChoiceItemDialog, LogoutDialog and ActivationAlertDialog are injected here, but
     * no presenter type is imported for any of them, so none has a factory in this interface.
     */
    fun injectRegistrationChoice(registrationChoiceItemDialog: RegistrationChoiceItemDialog)
    fun injectLogout(logoutDialog: LogoutDialog)
    fun injectEmailBinding(emailBindingFragment: EmailBindingFragment)
    fun injectActivationAlert(activationAlertDialog: ActivationAlertDialog)
}
