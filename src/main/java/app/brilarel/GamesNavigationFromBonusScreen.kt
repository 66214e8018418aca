/*
 * Adapts an app.bet2 Bonus into the LuckyWheelBonus that GamesNavigationFragment takes, with a
 * fixed game id. The constructor's bonus is read only in init; createFragment then passes
 * gameName, gameId and the converted bonus on, and authorization is required.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.bet2.Bonus
import app.bet2.BonusResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.melvorix.torsaria.features.GamesNavigationFragment
import org.melvorix.core.data.BonusEnabledTypeResponse
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

class GamesNavigationFromBonusScreen(private val gameName: String, bonus: Bonus) : AppScreen() {
    private val bonus: LuckyWheelBonus
    private val gameId: Int

    override fun createFragment(factory: FragmentFactory): Fragment {
        return GamesNavigationFragment.newInstance(gameName, gameId, bonus)
    }

    override fun isAuthRequired(): Boolean {
        return true
    }

    /**
     * Both vals are assigned only here. A bonus with isDefault set is replaced wholesale by
     * LuckyWheelBonus.DEFAULT, and its own fields are ignored.
     */
    init {
        this.bonus =
            if (bonus.isDefault) LuckyWheelBonus.DEFAULT
            else LuckyWheelBonus(
                    bonus.bonusId,
                    BonusTypeResponse.fromBonusType(bonus.bonusType),
                    bonus.bonusDescription,
                    bonus.gameTypeId,
                    when (bonus.bonusEnabled) {
                        // Only BONUS_ENABLED and BONUS_LOSE carry across; the else branch maps
                        // every other BonusResult to NOTHING.
                        BonusResult.BONUS_ENABLED -> BonusEnabledTypeResponse.BONUS_ENABLED
                        BonusResult.BONUS_LOSE -> BonusEnabledTypeResponse.BONUS_LOSE
                        else -> BonusEnabledTypeResponse.NOTHING
                    },
                    bonus.bonusId
                )
        // gameId does not depend on the bonus: it is always the KILLER_CLUBS id, whatever
        // gameTypeId the bonus carries.
        gameId = GameType.KILLER_CLUBS.getGameId()
    }
}
