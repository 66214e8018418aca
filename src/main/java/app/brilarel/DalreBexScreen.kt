/*
 * Opens the DalreBex fragment, which ScreenFactory uses for RED_DOG. Both constructor values reach
 * the fragment untouched, and the screen always demands authentication.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.dalrebex.DalreBexFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class DalreBexScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * Passes gameName and bonus unchanged to DalreBexFragment.newInstance. The route always requires
     * authentication.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        // Built by DalreBexFragment.create, with gameName first and bonus second.
        return DalreBexFragment.create(gameName, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
