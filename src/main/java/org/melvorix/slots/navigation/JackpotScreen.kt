/*
 * Screen for jackpots that builds a new JackpotFragment on each call without the factory and
 * requires authorization before opening.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.melvorix.slots.feature.promoGames.presentation.jackpot.JackpotFragment
import org.melvorix.ui_common.router.AppScreen

class JackpotScreen : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return JackpotFragment()
    }

    override fun isAuthRequired(): Boolean = true
}
