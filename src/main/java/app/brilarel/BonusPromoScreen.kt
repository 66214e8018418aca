package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import bonus.ui.GameBonusFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * Without an argument the default bonus is used; toModel converts it before newInstance.
 */
class BonusPromoScreen(private val bonus: LuckyWheelBonus = LuckyWheelBonus.getDefault()) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment = GameBonusFragment.newInstance(LuckyWheelBonus.toModel(bonus))

    override fun isAuthRequired(): Boolean = true
}
