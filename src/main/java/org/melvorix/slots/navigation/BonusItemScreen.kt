/*
 * Screen that builds a new BonusItemFragment each time, ignoring the factory, and is marked as
 * requiring authorization before it opens.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.melvorix.slots.feature.promoGames.presentation.bonus.BonusItemFragment
import org.melvorix.ui_common.router.AppScreen

class BonusItemScreen : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return BonusItemFragment()
    }

    override fun isAuthRequired(): Boolean = true
}
