/*
 * Opens WebGameFragment by numeric gameId instead of a name, converting the bonus with toModel
 * first; with no bonus argument it sends LuckyWheelBonus.DEFAULT. Authorization is required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import jsbridge.WebGameFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.ui_common.router.AppScreen

class IdBonusScreen(
    private val gameId: Int,
    private val bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment =
        WebGameFragment.newInstance(gameId, bonus.toModel())

    override fun isAuthRequired(): Boolean = true
}
