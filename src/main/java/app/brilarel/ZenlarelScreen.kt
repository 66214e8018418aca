/*
 * A router screen that opens ZenlarelFragment with the game name and bonus and reports
 * authentication as required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.zenlarel.ZenlarelFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class ZenlarelScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * The FragmentFactory argument is not used, and ZenlarelFragment.newInstance builds the
     * fragment directly.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = ZenlarelFragment.newInstance(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
