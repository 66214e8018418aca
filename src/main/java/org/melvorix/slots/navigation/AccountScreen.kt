/*
 * Screen for the account section that builds a new AccountFragment on each call, ignoring the
 * factory, and needs no authorization.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.melvorix.slots.feature.accountGames.main.AccountFragment
import org.melvorix.ui_common.router.AppScreen

class AccountScreen : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return AccountFragment()
    }

    override fun isAuthRequired(): Boolean = false
}
