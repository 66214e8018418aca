/*
 * Declares a Moxy view for a daily tournament item, adding updatePrizes to the base view's
 * methods.
 */
package com.drarorix.gamesui.features.daily.views

import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface DailyTournamentView : BaseNewView {
    fun updatePrizes(item: DailyTournamentItem)
}
