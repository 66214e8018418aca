/*
 * Opens GamesNavigationFragment with a caller-supplied gameName, gameId and bonus, all passed
 * through unchanged, and reports authorization as required; GamesNavigationFromBonusScreen builds
 * the same fragment from a Bonus instead.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.GamesNavigationFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class GamesNavigationByIdScreen(
    private val gameName: String,
    private val gameId: Int,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment =
        GamesNavigationFragment.newInstance(gameName, gameId, bonus)

    override fun isAuthRequired(): Boolean = true
}
