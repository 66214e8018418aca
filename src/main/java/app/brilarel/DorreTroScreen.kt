/*
 * Opens DorreTroFragment, which ScreenFactory uses for FRUIT_BLAST. The screen holds gameName and
 * bonus only to hand them on, and it always requires authentication.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.dorretro.DorreTroFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class DorreTroScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * Passes gameName and bonus unchanged to DorreTroFragment.FACTORY. The route always requires
     * authentication.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        // The fragment comes from DorreTroFragment.newInstance, with both values in constructor
        // order.
        return DorreTroFragment.newInstance(gameName, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
