/*
 * Wraps TalriTecActivity in GameActivityFragment with gameName and bonus, and ScreenFactory builds
 * it for FOUR_ACES. The route always requires authentication.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.talritec.TalriTecActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class TalriTecScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * Forwards gameName and bonus unchanged to TalriTecFragment.newInstance. Authentication is
     * always required.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        // GameActivityFragment.newInstance receives the TalriTecActivity class itself, followed by
        // gameName and bonus.
        return GameActivityFragment.newInstance(TalriTecActivity::class, gameName, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
