/*
 * Screen for the home tab that returns a fresh HomeFragment, ignoring the factory, and can be
 * shown without authorization.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.melvorix.slots.feature.homeGames.HomeFragment
import org.melvorix.ui_common.router.AppScreen

class HomeScreen : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return HomeFragment()
    }

    override fun isAuthRequired(): Boolean = false
}
