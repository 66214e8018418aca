package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.belrerex.BelreRexFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * Unlike the default-bonus screens, both gameName and bonus are mandatory; BelreRexFragment
 * receives them unchanged.
 */
class BelreRexScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = BelreRexFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
