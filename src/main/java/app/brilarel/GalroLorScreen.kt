package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import galrolor.GalroLorFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.ui_common.router.AppScreen

/**
 * Without an argument it starts with LuckyWheelBonus.default.
 */
class GalroLorScreen(
    private val bonus: LuckyWheelBonus = LuckyWheelBonus.default
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment {
        // No game name is passed here, and the bonus is converted with toModel first.
        return GalroLorFragment.newInstance(bonus.toModel())
    }

    override fun isAuthRequired(): Boolean = true
}
