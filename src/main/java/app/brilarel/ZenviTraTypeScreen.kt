package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.GamesNavigationFragment
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.ui_common.router.AppScreen

class ZenviTraTypeScreen(
    private val bonus: LuckyWheelBonus,
    private val gameType : GameType
) : AppScreen() {

    /**
     * Private and never reassigned here, so both flags always reach the fragment as false.
     */
    private var withBonusBalance = false
    private var withSound = false
    /**
     * The bonus form of these slot games stands nowhere in this program, so the flagged route opens
     * the game of gameType through the games navigation with the bonus, as the id-based route does.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = GamesNavigationFragment.newInstance(
        "",
        gameType.getGameId(),
        bonus
    )



    override fun isAuthRequired(): Boolean = true
}
