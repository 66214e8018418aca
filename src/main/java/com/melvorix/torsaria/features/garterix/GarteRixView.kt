/*
 * Declares the game screen's view contract on top of the shared bonuses view; by default each call
 * is kept as latest-of-its-kind state and replayed to a view that attaches later.
 */
package com.melvorix.torsaria.features.garterix

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.garterix.models.GarteRixResult
import com.melvorix.torsaria.features.garterix.views.enums.GarteRixScreenState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GarteRixView : NewOneXBonusesView {
    fun setScreenState(screenState: GarteRixScreenState)
    fun startSpin(factor: Float, sector: Int)
    fun showGameState(result: GarteRixResult, bonusUsed: Boolean)

    /**
     * Overrides the default so this call is delivered once and is not replayed after
     * re-attachment.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun replaceFreeBetToMinimal()

    fun updateLastBetAfterBonus()
}
