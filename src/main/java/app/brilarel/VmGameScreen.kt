/*
 * Wraps VmGameFragment: createFragment calls newInstance with gameName and the bonus as stored,
 * and isAuthRequired returns true, so authorization is required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.vmgame.VmGameFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class VmGameScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment = VmGameFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
