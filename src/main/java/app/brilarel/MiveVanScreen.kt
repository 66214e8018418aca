/*
 * A router screen whose fragment is MiveVanFragment, built from the game name and bonus, with
 * authentication required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.mivevan.MiveVanFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class MiveVanScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * No FragmentFactory is involved, and newInstance receives both constructor values as given.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = MiveVanFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
