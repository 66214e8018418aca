package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.profile.main.activation.sms.NeutralState
import org.melvorix.slots.profile.main.binding_email.EmailBindingFragment
import org.melvorix.slots.profile.main.binding_phone.PhoneBindingFragment
import org.melvorix.slots.profile.main.change_email.EmailChangeFragment
import org.melvorix.slots.profile.main.change_password.ChangePasswordFragment
import org.melvorix.slots.profile.main.change_phone.PhoneChangeFragment
import org.melvorix.slots.profile.main.profile_edit.ProfileEditFullFragment
import org.melvorix.ui_common.router.OneXScreen

/*
 * The steps the older security list (account.security.SecurityPresenter) opens, over the old
 * profile.main screens, in the places where the newer security presenter opens
 * navigation.AppScreens EmailChangeScreen, EmailBindingScreen, PhoneBindingScreen,
 * PhoneChangeScreen, ProfileEditScreen and ChangePasswordScreen. All need a signed-in user.
 */

/** The e-mail form, for a user with no e-mail yet. */
class AddPhoneScreen : OneXScreen() {
    override fun getFragment(): Fragment = EmailChangeFragment()

    override fun requiresAuth() = true
}

/** The binding (confirmation) of the user's e-mail address. */
class PhoneInfoScreen(private val email: String) : OneXScreen() {
    override fun getFragment(): Fragment = EmailBindingFragment.newInstance("", "", email)

    override fun requiresAuth() = true
}

/** Binding a phone number to the account. */
class BindPhoneScreen : OneXScreen() {
    override fun getFragment(): Fragment = PhoneBindingFragment(NeutralState.NONE, false)

    override fun requiresAuth() = true
}

/** Changing the bound phone number. */
class ChangePhoneScreen : OneXScreen() {
    override fun getFragment(): Fragment = PhoneChangeFragment.newInstance(false, NeutralState.NONE)

    override fun requiresAuth() = true
}

/** The personal data form. */
class PersonalDataScreen : OneXScreen() {
    override fun getFragment(): Fragment = ProfileEditFullFragment()

    override fun requiresAuth() = true
}

/** Changing the password, once the phone is confirmed. */
class PhoneValidationErrorScreen : OneXScreen() {
    override fun getFragment(): Fragment = ChangePasswordFragment()

    override fun requiresAuth() = true
}
