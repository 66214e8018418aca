package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.altarex.AltaRexActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class AltaRexScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * Builds AltaRexFragment through newInstance, passing gameName and bonus as given. The route
     * always requires authentication.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return GameActivityFragment.newInstance(AltaRexActivity::class, gameName, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
