package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.twentyone.TwentyOneGameFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * Omitting bonus uses LuckyWheelBonus.getDefault(); the fragment gets it converted by
 * LuckyWheelBonus.toArgs, named as args.
 */
class TwentyOneScreen(
    private val bonus: LuckyWheelBonus = LuckyWheelBonus.getDefault(),
): AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = TwentyOneGameFragment.newInstance(args = LuckyWheelBonus.toArgs(bonus))

    override fun isAuthRequired(): Boolean = true
}
