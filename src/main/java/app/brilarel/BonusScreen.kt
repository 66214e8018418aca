package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import gamefragment.TeldeRioFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class BonusScreen(private val bonus: LuckyWheelBonus = LuckyWheelBonus.getDefault()) : AppScreen() {

    /**
     * Defaults to LuckyWheelBonus.getDefault(), and toModel converts it before the fragment
     * receives it.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = TeldeRioFragment.newInstance(LuckyWheelBonus.toModel(bonus))

    override fun isAuthRequired(): Boolean = true
}
