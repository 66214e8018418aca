package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.drabelio.DrabeLioActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * Pharaohs Kingdom with its test flag on: the game activity opened with the bonus alone.
 */
class DrabeLioScreen(
    private val bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment =
        GameActivityFragment.newInstance(DrabeLioActivity::class, "", bonus)

    override fun isAuthRequired(): Boolean = true
}
