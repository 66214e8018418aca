/*
 * Screen for the main stocks page that builds a fresh MainStocksFragment, ignores the factory, and
 * needs no authorization.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.melvorix.slots.presentation.main.MainStocksFragment
import org.melvorix.ui_common.router.AppScreen

class MainStocksScreen : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MainStocksFragment()
    }

    override fun isAuthRequired(): Boolean = false
}
