/*
 * Holds a game name and a LuckyWheelBonus and, when createFragment runs, hands both to
 * NewYearBonusFragment.create; through isAuthRequired the screen reports that authorization is
 * required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.getbonus.NewYearBonusFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class NewYearBonusScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = NewYearBonusFragment.create(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
