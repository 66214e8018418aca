/*
 * A router screen that creates GetBonusFragment from the game name and bonus and marks itself as
 * needing authentication.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.getbonus.GetBonusFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class GetBonusScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * The FragmentFactory is not consulted, and GetBonusFragment.newInstance builds the fragment
     * directly.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = GetBonusFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
