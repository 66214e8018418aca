/*
 * Moxy view contract for the left/right game screen. The interface-level AddToEndSingleStrategy
 * keeps only the latest call of each method for replay when the view reattaches.
 */
package com.melvorix.torsaria.features.leftright.common

import com.melvorix.torsaria.features.common.QueuedCasinoView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseEvvoVex: QueuedCasinoView {
    enum class EnState {
        EMPTY, BET, GAME
    }

    fun setBetSum(betSum: Float)

    fun setViewState(viewState: EnState)

    fun setLoading(isLoading: Boolean)

    fun setBetEnabled(enabled: Boolean)

    /**
     * Runs once and is not replayed, so a reattached view is not reset again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun resetGame()

    fun showMessage2(message: String)
}
