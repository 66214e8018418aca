/*
 * Builds the screen for DiceActivity: createFragment hands DiceActivity's class, gameName and the
 * bonus to GameActivityFragment.newInstance, and isAuthRequired always reports that authorization
 * is required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.dice.DiceActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class DiceScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment = GameActivityFragment.newInstance(DiceActivity::class, gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
