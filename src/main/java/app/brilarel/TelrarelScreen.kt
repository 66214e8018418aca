/*
 * Routing screen for Telrarel. Its createFragment returns a TelrarelFragment, and its
 * isAuthRequired is fixed at true.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.telrarel.TelrarelFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * Opens Telrarel and passes the name and bonus through unchanged.
 */
class TelrarelScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return TelrarelFragment.newInstance(gameName, bonus)
    }

    /**
     * This is a constant, so no constructor argument can turn off the auth requirement.
     */
    override fun isAuthRequired(): Boolean = true
}
