/*
 * Defines the screen contract for the under-and-over dice game on top of the shared bonuses view.
 * Calls keep only their latest state for replay unless marked otherwise.
 */
package com.melvorix.torsaria.features.underandover

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.common.models.UnderAndOverPlay
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface UnderAndOverView : NewOneXBonusesView {
    /**
     * Delivered once, then dropped from the replay queue.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChoiceError()
    fun setCoeff(coeffs: ArrayList<Float>)
    fun throwDice(play: UnderAndOverPlay)
}
