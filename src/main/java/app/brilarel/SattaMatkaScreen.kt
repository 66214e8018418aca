/*
 * A router screen that creates SattaMatkaFragment through its create method from the game name and
 * bonus, with authentication required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.sattamatka.SattaMatkaFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class SattaMatkaScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * This uses create rather than newInstance, as AppleFortuneScreen does, and the factory
     * argument is ignored.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = SattaMatkaFragment.create(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
