/*
 * Declares the display calls for a slot game screen on top of the shared bonus view calls;
 * SolnoBexViewState implements each one and queues it so a view that attaches later can be
 * replayed.
 */
package com.melvorix.torsaria.features.slots.solnobex

import com.melvorix.torsaria.features.common.NewOneXBonusesView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * This is the default strategy: only the latest call of each kind is kept for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SolnoBexView : NewOneXBonusesView {
    fun setPlayAgainEnabled(enabled: Boolean)
    fun setCoefVisible(visible: Boolean)
    fun setWinLinesAlpha(winLines: List<Int>, alpha: Float)
    fun resetGame()
    fun spinRoulette()
    fun setBetVisible(visible: Boolean)
    fun clearSumInput()
    fun setSumVisible(visible: Boolean)
    fun setDefaultCombination(slots: Array<IntArray>)
    fun showCombination(combination: Array<IntArray>)
    fun setButtonsEnabled(enable: Boolean)
    fun setInfoTextPosition(down: Boolean)
    fun showSum(text: String)
    fun showStartDialog(show: Boolean)
    fun showInfoText(text: String)
    fun showWinLines(winLinesResult: List<Triple<Int, Int, Int>>)
}
