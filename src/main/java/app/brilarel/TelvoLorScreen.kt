/*
 * Builds a GameActivityFragment around TelvoLorActivity, passing the activity class together with
 * the stored game name and bonus; unlike the crown-and-anchor and LordaVex screens, it passes the
 * caller's game name rather than an empty string, and isAuthRequired returns true.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.telvolor.presentation.TelvoLorActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class TelvoLorScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    /**
     * The bonus object itself goes to TelvoLorFragment, unlike screens that pass
     * LuckyWheelBonus.toArgs output.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = GameActivityFragment.newInstance(TelvoLorActivity::class, gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
