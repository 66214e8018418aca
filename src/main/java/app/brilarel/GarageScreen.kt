/*
 * A router screen for GarageFragment that forwards the game name and bonus and reports
 * authentication as required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.leftright.garage.GarageFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class GarageScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * Both constructor values pass through untouched, so an empty gameName reaches the fragment as
     * it is.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = GarageFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
