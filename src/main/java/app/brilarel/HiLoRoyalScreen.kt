/*
 * Screen that keeps a game name and a LuckyWheelBonus and passes both unchanged to
 * HiLoRoyalFragment.newInstance when the router asks for its fragment; isAuthRequired returns
 * true.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class HiLoRoyalScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = HiLoRoyalFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
