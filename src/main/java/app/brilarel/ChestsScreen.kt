/*
 * Router screen that builds ChestsFragment through its create factory from the stored game name,
 * with isAuthRequired returning true, so every instance needs authorization.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.promo.chests.ChestsFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class ChestsScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = ChestsFragment.create(gameName)

    override fun isAuthRequired(): Boolean = true
}
