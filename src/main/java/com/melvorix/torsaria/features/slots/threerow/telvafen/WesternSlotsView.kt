/*
 * Declares the commands the slot presenter sends to its screen. Through Moxy,
 * AddToEndSingleStrategy keeps only the latest call of each command and replays it when the view
 * reattaches, so a recreated screen gets back its grid, texts and button states. startState is the
 * exception and is never stored. showResult gets one winning line at a time, with its symbols,
 * cells, line number, the count of winning lines and the whole grid in reel order.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface WesternSlotsView : NewOneXBonusesView {

    /**
     * SkipStrategy drops this call when no view is attached and never replays it.
     */
    @StateStrategyType(SkipStrategy::class)
    fun startState(needAnimation: Boolean = true)

    fun showGrid(grid: Array<IntArray>)
    fun setLinesCount(linesCount: Int)
    fun setWinAmount(amount: Int?)
    fun setStatusText(text: String)
    fun setControlsVisible(visible: Boolean)
    fun setLinesText(text: String)
    fun setPlusEnabled(enabled: Boolean)
    fun setMinusEnabled(enabled: Boolean)
    /**
     * resources and positions have the same order, one entry per column; grid is already
     * transposed to reels.
     */
    fun showResult(
        resources: Array<Int>,
        positions: List<Pair<Int, Int>>,
        currentPosition: Int,
        positionsCount: Int,
        gridPositions: List<Int>,
        grid: Array<IntArray>
    )
    /**
     * Receives every winning line number of the round on each step.
     */
    fun showWinningLines(currentResult: List<Int>)
    fun setPlayButtonEnabled(enabled: Boolean)
    fun setBetButtonEnabled(enabled: Boolean)
    fun setBetEnabled(enabled: Boolean)
    fun setSpinEnabled(enabled: Boolean)
    fun resetGame()
    fun showRoundStart()
    fun setSpinSpeed(speed: Float)
    fun clearResult()
    override fun showProgress(show: Boolean)
}
