/*
 * Builds TwentyOneFragment from a game name and a copy of the bonus in which a null bonusEnabled
 * is replaced, so the fragment never receives null there; isAuthRequired returns true.
 */
package app.brilarel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.melvorix.torsaria.features.twentyone.TwentyOneFragment
import org.melvorix.core.data.BonusEnabledTypeResponse
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen

/**
 * Omitting bonus uses LuckyWheelBonus.DEFAULT.
 */
class TwentyOneScreen(
    private val gameName: String,
    private val bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT,
) : AppScreen() {

    override fun createFragment(factory: FragmentFactory): Fragment {

        // A new object is built on each call. For example, a stored bonus with a null bonusEnabled
        // yields a copy set to BonusEnabledTypeResponse.NOTHING, while a non-null value is copied
        // as is.
        val newBonus = LuckyWheelBonus(
            bonus.bonusId,
            bonus.bonusType,
            bonus.bonusDescription,
            bonus.gameTypeId,
            bonus.bonusEnabled ?: BonusEnabledTypeResponse.NOTHING,
            bonus.bonusId
        )
        return TwentyOneFragment.newInstance(gameName, newBonus)
    }

    override fun isAuthRequired(): Boolean = true
}
