/*
 * Opens LuckyWheelFragment with a game name, a wheel id and a bonus. Each of these has a default,
 * so the screen can be built with no arguments, and authentication is always required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.luckywheel.LuckyWheelFragment
import common.model.defaultString
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class LuckyWheelScreen(
    private val gameName: String = String.defaultString(),
    private val wheelId: Int = -1,
    private val bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT,
) : AppScreen() {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return LuckyWheelFragment.newInstance(gameName, wheelId, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
