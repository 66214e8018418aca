/*
 * Wraps WorldCupActivity in GameActivityFragment with gameName and bonus. ScreenFactory falls back
 * to this screen for WORLD_CUP only while isFootballCupEnabled is false, and authentication is
 * always required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.slots.threerow.worldcup.WorldCupActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class WorldCupScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return GameActivityFragment.newInstance(WorldCupActivity::class, gameName, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
