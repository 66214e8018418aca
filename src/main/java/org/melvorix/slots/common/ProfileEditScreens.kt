package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.profile.main.activation.sms.NeutralState
import org.melvorix.slots.profile.main.change_email.EmailChangeFragment
import org.melvorix.slots.profile.main.change_password.ChangePasswordFragment
import org.melvorix.slots.profile.main.change_phone.PhoneChangeFragment
import org.melvorix.slots.profile.main.profile_edit.ProfileEditFullFragment
import org.melvorix.ui_common.router.OneXScreen

/*
 * The steps the old profile edit menu (presenters.ChoiceProfileEditTypePresenter) opens, over the
 * old profile.main screens, as the newer twin opens navigation.AppScreens ProfileEditScreen,
 * ChangePasswordScreen, EmailChangeScreen and PhoneChangeScreen. All need a signed-in user.
 */

/** The full profile form (personal data, documents, address). */
class ProfileCompleteRequest : OneXScreen() {
    override fun getFragment(): Fragment = ProfileEditFullFragment()

    override fun requiresAuth() = true
}

/** Name editing lives in the same full profile form. */
class EditNameRequest : OneXScreen() {
    override fun getFragment(): Fragment = ProfileEditFullFragment()

    override fun requiresAuth() = true
}

class ChangePasswordRequest : OneXScreen() {
    override fun getFragment(): Fragment = ChangePasswordFragment()

    override fun requiresAuth() = true
}

/** The email change step; its presenter loads and shows the current [email] itself. */
class ChangeEmailData(val email: String) : OneXScreen() {
    override fun getFragment(): Fragment = EmailChangeFragment()

    override fun requiresAuth() = true
}

/** No phone to activate (none given, or already activated): the phone change step. */
class ActivationCancelRequest : OneXScreen() {
    override fun getFragment(): Fragment = PhoneChangeFragment.newInstance(false, NeutralState.NONE)

    override fun requiresAuth() = true
}
