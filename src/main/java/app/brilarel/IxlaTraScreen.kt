/*
 * Builds IxlaTraFragment through newInstance from the stored gameName and bonus, neither of which
 * has a default, and marks the screen as needing authorization by returning true.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.ixlatra.IxlaTraFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class IxlaTraScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = IxlaTraFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
