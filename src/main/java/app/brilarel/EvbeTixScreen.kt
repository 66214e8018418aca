/*
 * A router screen that opens EvbeTixFragment for the given game name and bonus and requires
 * authentication.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.evbetix.EvbeTixFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class EvbeTixScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * The factory parameter goes unused, and the fragment comes from EvbeTixFragment.newInstance.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = EvbeTixFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
