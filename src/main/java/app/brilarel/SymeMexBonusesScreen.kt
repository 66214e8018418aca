/*
 * Screen for SymeMexBonusesFragment: the withBonus flag and the game type, imported under the
 * alias GameType, go to its newInstance factory, and isAuthRequired returns false, so no
 * authorization is needed.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import org.melvorix.core.presentation.bonuses.SymeMexBonusesFragment
import org.melvorix.ui_common.router.AppScreen

class SymeMexBonusesScreen(
    private val withBonus: Boolean,
    private val gameType: GameType,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = SymeMexBonusesFragment.newInstance(withBonus, gameType)

    override fun isAuthRequired(): Boolean = false
}
