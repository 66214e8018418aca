package app.slots.bonus

import androidx.fragment.app.Fragment
import app.games.di3.GamesComponent
import com.melvorix.torsaria.features.slots.onerow.common.MiteToFragment
import games.battleroyal.BattleRoyalConfig
import mu.b_2
import org.melvorix.core.data.LuckyWheelBonus

class BonusSlotsFragment : MiteToFragment() {

    override fun loadResources(): b_2 = b_2.e()

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.slotsComponent(BattleRoyalConfig()).inject(this)
    }

    companion object {
        /**
         * The bonus and game name are set on the new fragment before it is returned.
         */
        fun createInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val gameFragment = BonusSlotsFragment()
            gameFragment.setLuckyWheelBonus(gameBonus)
            gameFragment.setGameName(name)
            return gameFragment
        }
    }
}
