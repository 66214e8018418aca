/*
 * Screen whose fragment comes from MuffinsStepByStepActivity.newInstance, called with the stored
 * game name and bonus; that call's result is returned directly as the Fragment, and isAuthRequired
 * returns true.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import muffins.MuffinsStepByStepActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class MuffinsScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = MuffinsStepByStepActivity.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
