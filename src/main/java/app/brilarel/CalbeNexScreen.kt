/*
 * Screen whose createFragment builds CalbeNexFragment through that fragment's own createFragment
 * factory from the stored game name and bonus; both constructor values are required, and
 * isAuthRequired returns true.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.calbenex.CalbeNexFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class CalbeNexScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment = CalbeNexFragment.createFragment(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
