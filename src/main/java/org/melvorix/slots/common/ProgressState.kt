package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.account.support.OfficeSupportFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The office support screen of the older screen set (the two-factor screens' "support" link),
 * as the newer set opens navigation.AppScreens.OfficeSupportScreen. Guests may open it.
 */
class ProgressState : OneXScreen() {
    override fun getFragment(): Fragment = OfficeSupportFragment()

    override fun requiresAuth() = false
}
