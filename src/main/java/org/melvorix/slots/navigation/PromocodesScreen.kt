/*
 * Screen for the promocode list that creates a new PromocodesFragment, ignores the factory, and
 * can be opened without authorization.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.melvorix.slots.feature.accountGames.promocode.presentation.PromocodesFragment
import org.melvorix.ui_common.router.AppScreen

class PromocodesScreen : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return PromocodesFragment()
    }
    override fun isAuthRequired(): Boolean = false
}
