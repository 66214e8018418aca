/*
 * Screen holding a game name and a LuckyWheelBonus, which both go to CasesFragment.createFragment
 * when the fragment is built; isAuthRequired returns true for this screen.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.cases.CasesFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class CasesScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = CasesFragment.createFragment(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
