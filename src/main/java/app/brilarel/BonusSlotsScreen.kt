/*
 * Wraps a game name and a LuckyWheelBonus into a router screen that builds BonusSlotsFragment
 * through createInstance; isAuthRequired returns true, so the screen needs authorization.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.slots.bonus.BonusSlotsFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class BonusSlotsScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = BonusSlotsFragment.createInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
