/*
 * A router screen that builds an AppleFortuneFragment from the game name and bonus it is given,
 * and reports authentication as required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.games.apple.AppleFortuneFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class AppleFortuneScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * The factory argument is ignored, and both constructor values go straight to
     * AppleFortuneFragment.create.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = AppleFortuneFragment.create(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
