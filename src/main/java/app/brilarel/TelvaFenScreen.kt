package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.slots.threerow.telvafen.TelvaFenFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * Opens TelvaFenFragment with gameName and the bonus unchanged; isAuthNeeded returns true, so
 * authorization is required.
 */
class TelvaFenScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment = TelvaFenFragment.createInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
