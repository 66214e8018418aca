package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.account.support.OfficeSupportFragment
import org.melvorix.slots.account.support.callback.SupportCallbackMainFragment
import org.melvorix.slots.account.support.chat.privelio.ui.PriveLioChatFragmentSlots
import org.melvorix.slots.account.transactionhistory.ui.TransactionHistoryFragment
import org.melvorix.ui_common.router.OneXScreen

/*
 * Support and history screens of the older screen set, opened through OneXRouter from the account
 * list and the support hub, as the newer set opens navigation.AppScreens.OfficeSupportScreen,
 * PriveLioChatScreen, SupportCallbackScreen and TransactionHistoryScreen. Only the history needs a
 * signed-in user.
 */

/** The support hub. */
class SupportScreen : OneXScreen() {
    override fun getFragment(): Fragment = OfficeSupportFragment()

    override fun requiresAuth() = false
}

/** The support chat. */
class ChatScreen : OneXScreen() {
    override fun getFragment(): Fragment = PriveLioChatFragmentSlots()

    override fun requiresAuth() = false
}

/** The call-back request with its history. */
class CallBackScreen : OneXScreen() {
    override fun getFragment(): Fragment = SupportCallbackMainFragment()

    override fun requiresAuth() = false
}

/** The transaction history. */
class HistoryScreen : OneXScreen() {
    override fun getFragment(): Fragment = TransactionHistoryFragment()

    override fun requiresAuth() = true
}
