/*
 * Wraps ReelsOfGodsActivity in GameActivityFragment, passing the activity class with gameName and
 * bonus. ScreenFactory uses it for REELS_OF_GODS, and the screen always requires authentication.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.slots.onerow.reelsofgods.ReelsOfGodsActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class ReelsOfGodsScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return GameActivityFragment.newInstance(ReelsOfGodsActivity::class, gameName, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
