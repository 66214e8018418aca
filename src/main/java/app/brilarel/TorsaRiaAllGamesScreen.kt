/*
 * Builds a TorsaRiaAllGamesFragment directly through its constructor from the expanded flag and an
 * offset that defaults to 0; isAuthRequired returns false, so no authorization is needed.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.drarorix.gamesui.features.games.fragments.TorsaRiaAllGamesFragment
import org.melvorix.ui_common.router.AppScreen

class TorsaRiaAllGamesScreen(
    private val expanded: Boolean,
    private val offset: Int = 0
): AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = TorsaRiaAllGamesFragment(expanded, offset)

    override fun isAuthRequired(): Boolean = false
}
