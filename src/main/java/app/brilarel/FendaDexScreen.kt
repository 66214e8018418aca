/*
 * Routes to FendaDexActivity through GameActivityFragment.newInstance, which receives the activity
 * class, gameName and the bonus as given; isAuthRequired returns true. The same pattern serves
 * DiceActivity, GalbeZoActivity and KenoActivity.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.promo.fendadex.FendaDexActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * Opens FendaDexFragment through newInstance(gameName); isAuthNeeded returns true, so
 * authorization is required.
 */
class FendaDexScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment = GameActivityFragment.newInstance(FendaDexActivity::class, gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
