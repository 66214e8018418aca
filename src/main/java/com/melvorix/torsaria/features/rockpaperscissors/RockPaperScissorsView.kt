/*
 * Declares the screen calls for the rock-paper-scissors game on top of NewOneXBonusesView: setting
 * the coefficients, starting and stopping play at a column and row, and showing a result there.
 */
package com.melvorix.torsaria.features.rockpaperscissors

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.common.models.UnderAndOverPlay
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RockPaperScissorsView : NewOneXBonusesView {
    fun setCoefficients(coeffs: ArrayList<Float>)
    fun startPlaying()
    fun stopImmediate(col: Int, row: Int)
    fun stopPlaying(col: Int, row: Int)
    fun showResult(col: Int, row: Int, result: UnderAndOverPlay)
}
