package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.calrilor.CalriLorFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * Requires a bonus from the caller; unlike DefaultBonusScreen, no LuckyWheelBonus.DEFAULT
 * fallback is declared.
 */
class CalriLorScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
): AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = CalriLorFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
