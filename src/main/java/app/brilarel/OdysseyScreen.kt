/*
 * Screen that builds OdysseyFragment through newInstance from its stored game name and bonus, both
 * required by the constructor; isAuthRequired returns true for every instance.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.odyssey.OdysseyFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class OdysseyScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = OdysseyFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
