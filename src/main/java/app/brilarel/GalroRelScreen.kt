package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.galrorel.GalroRelFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * Passes gameName and bonus unchanged to GalroRelFragment; isAuthRequired always reports
 * true for this screen.
 */
class GalroRelScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
): AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = GalroRelFragment.createInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
