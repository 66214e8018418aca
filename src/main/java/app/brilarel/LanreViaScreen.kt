/*
 * Screen for LanreViaFragment: the constructor stores a game name and a LuckyWheelBonus,
 * createFragment forwards both to LanreViaFragment.createFragment, and isAuthRequired returns
 * true, so this screen counts as needing authorization.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.slots.onerow.lanrevia.LanreViaFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class LanreViaScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    /**
     * LanreViaFragment receives the bonus object as given, not converted through
     * LuckyWheelBonus.toArgs first.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = LanreViaFragment.createFragment(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
