/*
 * Routing screen that builds a RusRouletteFragment from the stored game name and bonus, and marks
 * the route as needing authentication.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.russianroulette.RusRouletteFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class RussianRouletteScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment {
        // This screen calls createInstance, while the other screens here call newInstance.
        return RusRouletteFragment.createInstance(gameName, bonus)
    }

    override fun isAuthRequired(): Boolean = true
}
