package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.crystal2.CrystalGameBonusFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * With no argument it uses LuckyWheelBonus.getDefault(). The bonus passes through
 * LuckyWheelBonus.convert before reaching CrystalGameBonusFragment.
 */
class ZenviTraScreen(
    private val bonus: LuckyWheelBonus = LuckyWheelBonus.getDefault()
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment =
        CrystalGameBonusFragment.newInstance(LuckyWheelBonus.convert(bonus))

    override fun isAuthRequired(): Boolean = true
}
