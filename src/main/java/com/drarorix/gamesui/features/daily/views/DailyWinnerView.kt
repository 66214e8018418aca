/*
 * Declares the Moxy view for winners: a winners list, loaded names paired with an item, an
 * empty-state toggle and a load error, all defaulting to AddToEndSingleStrategy.
 */
package com.drarorix.gamesui.features.daily.views

import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface DailyWinnerView : BaseNewView {
    fun updateWinner(winners: List<DailyTournamentItem>)
    fun onDataLoaded(names: List<String>, item: DailyTournamentItem)

    fun showEmptyView(show: Boolean)

    /**
     * A timeout or an unknown host while loading.
     */
    fun showLoadError()
}
