package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.slots.onerow.diamond.DiamondSlotsActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * The game stands here as DiamondSlotsActivity: GameActivityFragment opens it with gameName and bonus.
 */
class DiamondSlotsScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment =
        GameActivityFragment.newInstance(DiamondSlotsActivity::class, gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
