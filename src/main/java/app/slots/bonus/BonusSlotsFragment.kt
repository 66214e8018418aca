/*
 * A slots screen that loads no extra resources and gets its dependencies from a slots component
 * built with BattleRoyalConfig.
 */
package app.slots.bonus

import androidx.fragment.app.Fragment
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.slots.onerow.common.MiteToFragment
import games.battleroyal.BattleRoyalConfig
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus

class BonusSlotsFragment : MiteToFragment() {

    /**
     * Completes at once, so nothing is loaded before play.
     */
    override fun loadResources(): Completable = Completable.complete()

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.slotsComponent(BattleRoyalConfig()).inject(this)
    }

    companion object {
        /**
         * Sets the bonus and name on the new instance before any caller can attach it.
         */
        fun createInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val gameFragment = BonusSlotsFragment()
            gameFragment.setLuckyWheelBonus(gameBonus)
            gameFragment.setGameName(name)
            return gameFragment
        }
    }
}
