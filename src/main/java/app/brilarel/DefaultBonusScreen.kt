package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.jalvinor.JalviNorContainerFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.ui_common.router.AppScreen

/**
 * With no bonus given, LuckyWheelBonus.DEFAULT is used, so the fragment receives the default
 * bonus's args.
 */
class DefaultBonusScreen(
    private val bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT,
): AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = JalviNorContainerFragment.newInstance(bonus.toModel())

    override fun isAuthRequired(): Boolean = true
}
