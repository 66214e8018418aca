/*
 * A router screen that wraps SafesActivity in a GameActivityFragment, passing the activity class
 * along with the game name and bonus. Authentication is required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.promo.safes.SafesActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class SafesScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * GameActivityFragment has no import, so it resolves inside package app.brilarel, and
     * SafesActivity::class is passed as a KClass.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = GameActivityFragment.newInstance(SafesActivity::class, gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
