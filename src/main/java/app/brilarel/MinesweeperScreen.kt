/*
 * A router screen that builds MinesweeperFragment through createInstance from the game name and
 * bonus, with authentication required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.games.minesweeper.MinesweeperFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class MinesweeperScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * The factory argument is ignored, and gameName and bonus pass through unchanged.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = MinesweeperFragment.createInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
