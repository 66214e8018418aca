package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import bonusgametype.ZenviTraTypeFragment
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
     * Both flags are Booleans passed by position, so withSound must stay before withBonusBalance.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = ZenviTraTypeFragment.newInstance(
        bonus.toModel(),
        gameType,
        withSound,
        withBonusBalance
    )



    override fun isAuthRequired(): Boolean = true
}
