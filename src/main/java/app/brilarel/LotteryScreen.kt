package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.promo.lottery.LotteryFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class LotteryScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    /**
     * Only gameName is passed to LotteryFragment.newInstance. Authentication is always required
     * for this route.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return LotteryFragment.newInstance(gameName)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
