package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.lormemex.LormeMexFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * Route to LormeMexFragment. gameName and bonus go to its FACTORY unchanged, and the route
 * always demands authentication.
 */
class LormeMexScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return LormeMexFragment.newInstance(gameName, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
