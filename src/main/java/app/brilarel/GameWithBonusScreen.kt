/*
 * Routing screen that opens a bonus slot game. It hands the stored game name and bonus to
 * BonusSlotFragment and always requires authentication.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.slots.ui2.BonusSlotFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class GameWithBonusScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return BonusSlotFragment.newInstance(gameName, bonus)
    }

    override fun isAuthRequired(): Boolean = true
}
