package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import worldcup.SlotsGameFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * This is the non-bonus World Cup route, which ScreenFactory picks only when isWorldCupEnabled()
 * is false. It opens SlotsGameFragment.
 */
class WorldCupScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return SlotsGameFragment.newInstance(gameName, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
