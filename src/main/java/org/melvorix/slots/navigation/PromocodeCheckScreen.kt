/*
 * Screen for checking a promocode that builds a fresh PromocodeCheckFragment without the factory
 * and requires authorization before it is shown.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.melvorix.slots.feature.accountGames.promocode.presentation.check.PromocodeCheckFragment
import org.melvorix.ui_common.router.AppScreen

class PromocodeCheckScreen : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return PromocodeCheckFragment()
    }

    override fun isAuthRequired(): Boolean = true
}
