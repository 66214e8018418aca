package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.account.support.contacts.ContactsFragment
import org.melvorix.ui_common.router.OneXScreen

/** The support contacts of the older screen set (as navigation.AppScreens.ContactsScreen opens the newer one). */
class ContactsScreen : OneXScreen() {
    override fun getFragment(): Fragment = ContactsFragment()

    override fun requiresAuth() = false
}
