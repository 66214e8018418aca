/*
 * Builds a GameActivityFragment for CrownAndAnchorActivity, passing the activity class, an empty
 * string as the second argument and the stored bonus; a caller that gives no bonus gets
 * LuckyWheelBonus.DEFAULT, and isAuthRequired returns true.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.crownandanchor.CrownAndAnchorActivity
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.ui_common.router.AppScreen

class CrownAndAnchorScreen(
    private val bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT,
) : AppScreen() {
    override fun createFragment(factory: FragmentFactory): Fragment =
        GameActivityFragment.newInstance(CrownAndAnchorActivity::class, "", bonus)

    override fun isAuthRequired(): Boolean = true
}
