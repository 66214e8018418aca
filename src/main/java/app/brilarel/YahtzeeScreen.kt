package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.yahtzee.ui.YahtzeeFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.ui_common.router.AppScreen

/**
 * Takes only a bonus, defaulting to LuckyWheelBonus.DEFAULT. YahtzeeFragment gets it after
 * LuckyWheelBonus.toBonus converts it.
 */
class YahtzeeScreen(
    private val bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT,
) : AppScreen() {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return YahtzeeFragment.newInstance(bonus.toModel())
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
