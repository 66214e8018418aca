package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import onerow.BonusMiteToFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class BonusMiteToScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    /**
     * BonusMiteToFragment.newInstance gets gameName and the bonus object; isAuthRequired
     * returns true for this screen.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = BonusMiteToFragment.createInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
