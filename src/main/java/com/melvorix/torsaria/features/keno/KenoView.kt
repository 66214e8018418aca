/*
 * Display contract for the keno screen, driven by a Moxy presenter: commands without their own
 * annotation inherit the interface-level strategy, so the restored view gets the last loading,
 * empty, count and board state back.
 */
package com.melvorix.torsaria.features.keno

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.utils.moxy.KenoCommandStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * AddToEndSingleStrategy keeps only the latest call of each command and replays it when a view
 * reattaches.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface KenoView : NewOneXBonusesView {
    fun showLoadingState()
    fun showEmptyState()

    @StateStrategyType(value = KenoCommandStrategy::class)
    fun showRandomPick(numbers: Set<Int>)
    @StateStrategyType(value = KenoCommandStrategy::class)
    fun showHighlightedNumber(number: Int)

    fun showLastSelected(number: Int, highlight: Boolean, isWinning: Boolean)
    fun showSelectionCounts(selectedCount: Int, winningCount: Int)
    fun showResultCounts(winCount: Int, selectedCount: Int)

    fun resetBoard()
    fun setAutoMode(enabled: Boolean)
    /**
     * OneExecutionStateStrategy delivers the win result once and does not replay it, so a
     * reattached view does not show the same win again.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showWinResult(bet: Float, winSum: Double)

    fun showCoefficients(coefficientList: List<List<Double>>)
    override fun showProgress(progress: Boolean)

    fun showBalanceChanged()
}
