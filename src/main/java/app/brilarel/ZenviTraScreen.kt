package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.crystal2.CrystalGameBonusFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.ui_common.router.AppScreen

/**
 * With no argument it uses LuckyWheelBonus.DEFAULT. The bonus passes through
 * LuckyWheelBonus.convert before reaching CrystalGameBonusFragment.
 */
class ZenviTraScreen(
    private val bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment =
        CrystalGameBonusFragment.newInstance(bonus.toModel())

    override fun isAuthRequired(): Boolean = true
}
