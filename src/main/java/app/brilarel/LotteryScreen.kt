/*
 * Wraps LotteryActivity in GameActivityFragment, handing over the activity class rather than an
 * instance, together with gameName and bonus. ScreenFactory uses it for ONE_X_LOTTERY, and
 * authentication is always required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.promo.lottery.LotteryActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class LotteryScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return GameActivityFragment.newInstance(LotteryActivity::class, gameName, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
