/*
 * Wraps DragonsGoldFragment: createFragment forwards gameName and the bonus unchanged to its
 * newInstance, and isAuthRequired returns true, so the screen always reports authorization as
 * required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import games.dragonsgold.DragonsGoldFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class HeGameScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment = DragonsGoldFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
