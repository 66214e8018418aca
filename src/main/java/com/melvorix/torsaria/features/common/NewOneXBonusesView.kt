/*
 * Extends the casino view with bonus commands: showing one bonus or a selection, listing bonuses
 * for a game type, updating the list, and loading, empty and hidden states.
 */
package com.melvorix.torsaria.features.common

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * No method here sets its own strategy, so each bonus command keeps only its latest call.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface NewOneXBonusesView : NewCasinoMoxyView, ZenviTraView {

    fun showBonus(bonus: LuckyWheelBonus)

    fun showSelectedBonus(bonus: LuckyWheelBonus)

    fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>,
                                 bonus: LuckyWheelBonus,
                                 gamesType: TorsaRiaType
    )

    fun showBonusesEmpty()

    fun updateBonuses(bonuses: List<LuckyWheelBonus>,
                      resetSelected: Boolean = false
    )

    fun showBonusesLoading()

    fun hideBonuses()

    fun showBonusesList()
}
