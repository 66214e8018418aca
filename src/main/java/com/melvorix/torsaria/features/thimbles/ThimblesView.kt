/*
 * Moxy view contract for the thimbles game on top of NewOneXBonusesView: calls default to
 * AddToEndSingleStrategy, open uses SkipStrategy so it is never replayed, and endGame uses
 * CasinoResetStrategy.
 */
package com.melvorix.torsaria.features.thimbles

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ThimblesView : NewOneXBonusesView {
    fun startGame(betSum: Int)
    @StateStrategyType(value = SkipStrategy::class)
    fun open(index: Int, wasOpened: Boolean)
    fun setFactors(factors: List<Float>)

    @StateStrategyType(value = CasinoResetStrategy::class)
    fun endGame(winSum: Float)
}
