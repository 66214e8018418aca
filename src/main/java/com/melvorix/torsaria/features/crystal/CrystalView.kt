/*
 * Declares the calls a crystal game screen receives: on top of the balance and bonus calls it
 * inherits from NewOneXBonusesView, it adds end-of-game events and setup calls for coefficients,
 * play results and control enabling.
 */
package com.melvorix.torsaria.features.crystal

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.crystal.models.CrystalType
import com.melvorix.torsaria.features.crystal.models.results.CrystalResult
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Unannotated methods keep their latest call for replay when a view attaches; the four annotated
 * events run once and are not replayed.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CrystalView: NewOneXBonusesView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeGame()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onGameEnd(bonusSum: Float)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLose()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun restartGame(finalSum: Float)

    fun enableView(enabled: Boolean)

    fun initCoeffs(coeffs: Map<CrystalType, List<Float>>)

    fun setSpinnerEnabled(enabled: Boolean)

    fun playGame(result: CrystalResult, token: String)

}
