/*
 * Screen for bingo that builds a fresh BingoFragment without using the given factory and reports
 * that authorization is required.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.melvorix.slots.feature.promoGames.presentation.bingo.BingoFragment
import org.melvorix.ui_common.router.AppScreen

class BingoScreen : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return BingoFragment()
    }

    override fun isAuthRequired(): Boolean = true
}
