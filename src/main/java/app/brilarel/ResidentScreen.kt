package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import resident.ResidentFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class ResidentScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * ResidentFragment receives gameName and bonus exactly as passed in. This route always
     * requires authentication.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return ResidentFragment.newInstance(gameName, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
