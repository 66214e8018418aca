package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.account.support.contacts.ContactsFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The contacts screen of the older screen set ("write" to support), opened through OneXRouter from
 * the blocked phone change dialog, as the newer set opens navigation.AppScreens.ContactsScreen.
 */
class WriteScreen : OneXScreen() {
    override fun getFragment(): Fragment = ContactsFragment()

    override fun requiresAuth() = false
}
