/*
 * A router screen, parallel to BonusPromoScreen, that routes to TeldeRioFragment instead of
 * GameBonusFragment. Like that screen, it carries a bonus and no game name.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import gamefragment.TeldeRioFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.ui_common.router.AppScreen

class BonusScreen(private val bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT) : AppScreen() {

    /**
     * Defaults to LuckyWheelBonus.DEFAULT, and toModel converts it before the fragment
     * receives it.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = TeldeRioFragment.newInstance(bonus.toModel())

    /**
     * Returns a constant true, whatever bonus was passed in.
     */
    override fun isAuthRequired(): Boolean = true
}
