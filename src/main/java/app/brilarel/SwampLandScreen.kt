/*
 * Screen that stores a game name and a LuckyWheelBonus and passes both to
 * SwampLandFragment.newInstance in createFragment; isAuthRequired returns true for this screen.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import games.swampland.SwampLandFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class SwampLandScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = SwampLandFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
