package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.drarorix.gamesui.features.favorites.fragments.TorsaRiaFavoritesFragment
import org.melvorix.ui_common.router.AppScreen

/**
 * favoritesOnly goes straight to the TorsaRiaFavoritesFragment constructor; isAuthRequired
 * reports false for this screen.
 */
class FavoritesScreen(private val favoritesOnly: Boolean) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return TorsaRiaFavoritesFragment(favoritesOnly)
    }

    override fun isAuthRequired(): Boolean = false
}
