/*
 * Screen for the transaction history that returns a fresh TransactionHistoryFragment on each call,
 * leaves the factory unused, and requires authorization.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.melvorix.slots.feature.accountGames.transactionhistory.presentation.history.TransactionHistoryFragment
import org.melvorix.ui_common.router.AppScreen

class TransactionHistoryScreen : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return TransactionHistoryFragment()
    }

    override fun isAuthRequired(): Boolean = true
}
