/*
 * Unlike most screens here, builds its fragment with PartyFragment.createFragment rather than
 * newInstance, passing gameName and the bonus as given; isAuthRequired returns true.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.party.PartyFragment
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class PartyScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment = PartyFragment.createFragment(gameName, bonus)

    override fun isAuthRequired(): Boolean = true
}
