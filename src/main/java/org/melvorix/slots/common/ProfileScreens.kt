package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.profile.main.binding_email.EmailBindingFragment
import org.melvorix.slots.profile.main.setting_up_login.ProfileSettingUpLoginFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The e-mail binding step opened with the new address from the e-mail change screen of the older
 * screen set (as navigation.AppScreens.EmailBindingScreen, with an empty token: the binding screen
 * asks for its own code).
 */
class ChangeEmailRequest(private val email: String) : OneXScreen() {
    override fun getFragment(): Fragment = EmailBindingFragment.newInstance("", "", email)

    override fun requiresAuth() = true
}

/** The login set-up form of the older profile screen (as navigation.AppScreens.ProfileSettingUpLoginScreen). */
class ProfileSettingUpLoginScreen : OneXScreen() {
    override fun getFragment(): Fragment = ProfileSettingUpLoginFragment()

    override fun requiresAuth() = true
}
