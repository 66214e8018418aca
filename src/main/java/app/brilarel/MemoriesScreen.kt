/*
 * A router screen that opens MemoriesFragment for the given game name and requires authentication.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.promo.memories.MemoriesFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class MemoriesScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * Unlike the sibling screens, this one passes just gameName to MemoriesFragment.newInstance,
     * and the factory argument is ignored.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = MemoriesFragment.newInstance(gameName)

    override fun isAuthRequired(): Boolean = true
}
