/*
 * Holds a game name and a LuckyWheelBonus and builds BurningHotFragment from both through its
 * create factory each time createFragment is called; isAuthRequired always returns true.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class BurningHotScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = BurningHotFragment.create(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
