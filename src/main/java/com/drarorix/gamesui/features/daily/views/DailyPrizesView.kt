package com.drarorix.gamesui.features.daily.views

import com.drarorix.gamesmodel.daily.model.DailyTournamentPrize
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every method declared here without its own strategy annotation is queued for replay, keeping
 * only the latest call of each kind, so a re-attached view gets the last prize list.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface DailyPrizesView : BaseNewView {
    /**
     * Replaces the prize list shown by the view; only the newest list is kept for replay.
     */
    fun updateData(prizes: List<DailyTournamentPrize>)

    /**
     * Shows or hides the inline state for a timeout or an unknown host.
     */
    fun showNetworkError(show: Boolean)
}
