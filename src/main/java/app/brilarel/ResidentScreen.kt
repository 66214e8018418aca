/*
 * Creates ResidentActivity directly as the returned fragment and then hands it bonus and gameName
 * through its properties. Authentication is always required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.stepbystep.resident.ResidentActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class ResidentScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return ResidentActivity().apply {
            luckyWheelBonus = bonus
            // The this@ResidentScreen qualifier is needed because inside apply a bare gameName
            // resolves to the fragment's own property, which would assign that property to itself.
            gameName = this@ResidentScreen.gameName
        }
    }

    override fun isAuthRequired(): Boolean {
        return true
    }
}
