/*
 * Screen for the promo section that returns a new PromoFragment, does not use the factory, and
 * needs no authorization.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.melvorix.slots.feature.stockGames.promo.presentation.PromoFragment
import org.melvorix.ui_common.router.AppScreen

class PromoScreen : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return PromoFragment()
    }

    override fun isAuthRequired(): Boolean = false
}
