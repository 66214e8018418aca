/*
 * Routing screen for rock-paper-scissors that wraps RockPaperScissorsActivity in a
 * GameActivityFragment, passing the stored game name and bonus along.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.rockpaperscissors.RockPaperScissorsActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class RockPaperScissorsScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment {
        // The activity is given by its class reference, not as an instance.
        return GameActivityFragment.newInstance(RockPaperScissorsActivity::class, gameName, bonus)
    }

    override fun isAuthRequired(): Boolean = true
}
