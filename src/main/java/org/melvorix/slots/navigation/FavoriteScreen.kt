/*
 * Screen for favourites that creates a NavigationFavoriteFragment directly, without the factory,
 * and is marked as open without any authorization.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.melvorix.slots.feature.favouritesGames.favorite.NavigationFavoriteFragment
import org.melvorix.ui_common.router.AppScreen

class FavoriteScreen : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return NavigationFavoriteFragment()
    }

    override fun isAuthRequired(): Boolean = false
}
