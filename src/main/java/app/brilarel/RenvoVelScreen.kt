/*
 * Keeps a game name and a bonus for RenvoVelFragment.newInstance, which createFragment calls with
 * both each time the router builds the screen; isAuthRequired always returns true.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.renvovel.RenvoVelFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class RenvoVelScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = RenvoVelFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
