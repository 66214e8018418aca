package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.twentyone.TwentyOneGameFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.ui_common.router.AppScreen

/**
 * Twenty One with its bonus test flag on: the game fragment built from the bonus alone.
 */
class TwentyOneBonusScreen(
    private val bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = TwentyOneGameFragment.newInstance(bonus.toModel())

    override fun isAuthRequired(): Boolean = true
}
