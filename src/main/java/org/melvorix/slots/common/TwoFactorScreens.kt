package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.authentication.twofactor.ui.AddTwoFactorFragment
import org.melvorix.slots.authentication.twofactor.ui.RemoveTwoFactorFragment
import org.melvorix.ui_common.router.OneXScreen

/*
 * Two-factor screens of the older screen set, opened through OneXRouter (settings and security):
 * with two-factor on the user may remove it, with it off the user may add it, as the newer set's
 * AppScreens.RemoveTwoFactorScreen/AddTwoFactorScreen. Both need a signed-in user.
 */

class TwoFactorDisableScreen : OneXScreen() {
    override fun getFragment(): Fragment = RemoveTwoFactorFragment()

    override fun requiresAuth() = true
}

class TwoFactorEnableScreen : OneXScreen() {
    override fun getFragment(): Fragment = AddTwoFactorFragment()

    override fun requiresAuth() = true
}
