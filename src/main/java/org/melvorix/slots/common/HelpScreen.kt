package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.account.support.OfficeSupportFragment
import org.melvorix.ui_common.router.OneXScreen

/** Help of the older support chat: the support hub (as SupportScreen). */
class HelpScreen : OneXScreen() {
    override fun getFragment(): Fragment = OfficeSupportFragment()

    override fun requiresAuth() = false
}
