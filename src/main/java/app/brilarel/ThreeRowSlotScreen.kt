/*
 * Screen whose createFragment calls ThreeRowSlotView.newInstance with the stored game name and
 * bonus and returns that result as the Fragment; isAuthRequired returns true.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import slots.ThreeRowSlotView
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class ThreeRowSlotScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = ThreeRowSlotView.newInstance(gameName, bonus)
    override fun isAuthRequired(): Boolean = true
}
