/*
 * Builder-style injection contract where an activity and a game type are given to the builder,
 * whose build produces an injector for the bought bonus games fragment.
 */
package app.di.bonusgames

import com.melvorix.torsaria.features.dalvoto.ui.BoughtBonusGamesFragment
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import org.melvorix.ui_common.moxy.activities.IntellijActivity

interface BonusGamesInjector {

    fun inject(boughtBonusGamesFragment: BoughtBonusGamesFragment)

    interface Builder {
        fun activity(activity: IntellijActivity): Builder

        fun gameType(gameType: GameType): Builder

        fun build(): BonusGamesInjector
    }

}
