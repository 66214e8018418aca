/*
 * Declares what the scratch card screen must show on top of the shared bonus view: coefficients,
 * enabling, balance, and the play, restart and close steps of a round.
 */
package com.melvorix.torsaria.features.scratchcard

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.scratchcard.models.results.ScratchCardResult
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Moxy reads this annotation as the default queuing strategy for the methods below.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ScratchCardView : NewOneXBonusesView {

    fun disableBalanceView()

    fun onInitCoeffs(coeffs: List<Int>)

    fun enableView(enabled: Boolean)

    fun restartGame(result: ScratchCardResult, multiplier: Float, totalSumm: String)

    fun playGame(result: ScratchCardResult, multiplier: Float, totalSumm: String, bonus: LuckyWheelBonus)

    fun closeGame()
}
