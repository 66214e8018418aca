package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The filter of the transaction history (period, type, account) of the older screen set, which
 * the history screen's filter menu item opens; the newer set's navigation.AppScreens.FilterHistoryScreen.
 */
class InfoScreen : OneXScreen() {
    override fun getFragment(): Fragment = FilterHistoryFragment()

    override fun requiresAuth() = true
}
