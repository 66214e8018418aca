package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ixvitec.IxviTecFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.ui_common.router.AppScreen

/**
 * Opens IxviTecFragment with no game name. The bonus, getDefault() if omitted, goes through
 * LuckyWheelBonus.convert first.
 */
class BonusNavigationScreen(private val bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT) :
    AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment =
        IxviTecFragment.newInstance(bonus.toModel())

    override fun isAuthRequired(): Boolean = true
}
