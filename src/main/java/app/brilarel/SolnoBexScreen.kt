/*
 * Wraps SolnoBexActivity in GameActivityFragment with gameName and bonus, and ScreenFactory uses
 * it for LUCKY_SLOT. Authentication is always required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.slots.solnobex.SolnoBexActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class SolnoBexScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * Passes gameName and bonus straight to SolnoBexFragment.newInstance. isAuthRequired below
     * keeps the route behind authentication.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        // GameActivityFragment.newInstance gets the activity class, not an instance, ahead of the
        // two screen values.
        return GameActivityFragment.newInstance(SolnoBexActivity::class, gameName, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
