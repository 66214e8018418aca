/*
 * Opens MarioFragment, which ScreenFactory uses for MARIO. gameName and bonus go to newInstance
 * unchanged, and authentication is always required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.getbonus.MarioFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class MarioScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return MarioFragment.newInstance(gameName, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
