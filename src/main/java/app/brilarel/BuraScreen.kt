/*
 * Router screen for BuraFragment: createFragment hands the stored gameName and bonus unchanged to
 * BuraFragment.newInstance, and isAuthRequired returns true for every instance.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.bura.BuraFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class BuraScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = BuraFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
