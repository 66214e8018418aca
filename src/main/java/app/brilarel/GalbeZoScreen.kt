package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.galbezo.presentation.GalbeZoActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * Opens GalbeZoFragment with gameName and the bonus unchanged; isAuthNeeded returns true, so
 * authorization is required.
 */
class GalbeZoScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment = GameActivityFragment.newInstance(GalbeZoActivity::class, gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
