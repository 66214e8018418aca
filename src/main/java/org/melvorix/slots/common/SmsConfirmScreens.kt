package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import org.melvorix.slots.account.security.SecurityFragment
import org.melvorix.slots.profile.main.activation_dialog.ActivationBySmsFragment
import org.melvorix.slots.profile.main.activation_dialog.NeutralState
import org.melvorix.slots.profile.main.change_password.ChangePasswordFragment
import org.melvorix.slots.profile.main.ui.ProfileFragment
import org.melvorix.ui_common.router.OneXScreen

/*
 * The screens the SMS confirmation of the older profile screens (profile.main.activation_dialog)
 * goes on to: the profile, the security settings, the password change, and itself again for a
 * second code.
 */

class ProfileFragmentScreen : OneXScreen() {
    override fun getFragment(): Fragment = ProfileFragment()

    override fun requiresAuth() = true
}

class SecurityFragmentScreen : OneXScreen() {
    override fun getFragment(): Fragment = SecurityFragment()

    override fun requiresAuth() = true
}

class ChangePasswordFragmentScreen : OneXScreen() {
    override fun getFragment(): Fragment = ChangePasswordFragment()

    override fun requiresAuth() = true
}

/**
 * The SMS code step for the temporary token; with no phone given the screen loads the user's
 * phone itself, and smsTime is the resend wait it starts with.
 */
class ActivationBySmsFragmentScreen(
    private val token: TemporaryToken,
    private val newPhone: String = "",
    private val type: Int = 0,
    private val smsTime: Int = 0
) : OneXScreen() {
    override fun getFragment(): Fragment = ActivationBySmsFragment.newInstance(
        token.token,
        token.guid,
        NeutralState.NONE,
        type,
        "",
        smsTime,
        "",
        newPhone
    )

    override fun requiresAuth() = false
}
