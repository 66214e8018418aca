/*
 * A router screen that builds ZalmeTiaFragment from the game name and bonus and requires
 * authentication.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.games.zalmetia.ZalmeTiaFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class ZalmeTiaScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * Both constructor values go through unchanged, and the passed FragmentFactory plays no part.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = ZalmeTiaFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
