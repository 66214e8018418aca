package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.miteto.MiteToBonusFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * Both constructor values are kept only to build MiteToBonusFragment; isAuthRequired always
 * reports true.
 */
class MiteToBonusScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = MiteToBonusFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
