/*
 * Declares the view contract for choosing cash-back games; the interface-level
 * AddToEndSingleStrategy makes the state class keep only the latest call of each method for
 * replay.
 */
package com.drarorix.gamesui.features.cashback.views

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.models.GpResult
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CashBackChoosingView : BaseNewView {
    fun updateGames(images: List<GpResult>, games: List<TorsaRiaTypeCommon>)
    fun finishFragment()

    /**
     * The search found no game; hideEmptySearch shows the list again.
     */
    fun showEmptySearch()

    fun hideEmptySearch()
}
