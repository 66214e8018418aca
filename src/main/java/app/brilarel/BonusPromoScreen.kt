/*
 * A router screen that opens GameBonusFragment with the bonus converted by toModel and requires
 * authentication. It takes no game name.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import bonus.ui.GameBonusFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.ui_common.router.AppScreen

/**
 * With no argument, LuckyWheelBonus.DEFAULT is used, so the screen can be created with an empty
 * argument list.
 */
class BonusPromoScreen(private val bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment = GameBonusFragment.newInstance(bonus.toModel())

    override fun isAuthRequired(): Boolean = true
}
