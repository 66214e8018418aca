/*
 * A router screen that hands the game name and bonus unchanged to BonusSlotFragment.newInstance
 * and requires authentication.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.slots3.BonusSlotFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class BonusSlotScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * The raw LuckyWheelBonus is passed without conversion, unlike BonusScreen, which calls
     * toModel first.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = BonusSlotFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
