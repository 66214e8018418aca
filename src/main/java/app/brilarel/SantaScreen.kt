/*
 * A router screen that opens SantaFragment for the given game name and bonus and requires
 * authentication.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.santa.SantaFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class SantaScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * The factory parameter is unused, and SantaFragment.newInstance receives both values
     * unchanged.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = SantaFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
