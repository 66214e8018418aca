/*
 * Screen for games cashback that builds a new GamesCashBackFragment without the factory and does
 * not require authorization to be shown.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.melvorix.slots.feature.cashback.games.presentation.fragments.GamesCashBackFragment
import org.melvorix.ui_common.router.AppScreen

class GamesCashBackScreen : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return GamesCashBackFragment()
    }

    override fun isAuthRequired(): Boolean = false
}
