package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import bravivik.BraviVikHolderFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.ui_common.router.AppScreen

/**
 * Takes no gameName. bonus defaults to LuckyWheelBonus.DEFAULT and reaches the fragment only
 * after LuckyWheelBonus.toBonus converts it.
 */
class BraviVikScreen(
    private val bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT,
) : AppScreen() {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return BraviVikHolderFragment.newInstance(bonus.toModel())
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
