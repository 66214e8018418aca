/*
 * Screen that keeps a game name and a LuckyWheelBonus and builds ThimblesFragment from both
 * through newInstance whenever createFragment is called; isAuthRequired returns true.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.thimbles.ThimblesFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class ThimblesScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = ThimblesFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
