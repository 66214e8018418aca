package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.belvobex.BelvoBexFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * Opens BelvoBexFragment with gameName and the bonus unchanged; isAuthNeeded returns true, so
 * authorization is required.
 */
class BelvoBexScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment = BelvoBexFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
