/*
 * Declares the calls the cell game screen accepts for starting, replaying, moving, winning,
 * losing, closing and tab setup, on top of the bonus screen calls it inherits; AddToEndSingle is
 * the default strategy.
 */
package com.melvorix.torsaria.features.cell.base

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.cell.base.models.results.CellResult
import com.melvorix.torsaria.features.common.NewOneXBonusesView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface NewCellGameView : NewOneXBonusesView {
    fun startGame(result: CellResult)
    fun replayGame()
    override fun lockControls()
    fun onWin(winAmount: Float)
    /**
     * Moves are one-shot events: OneExecutionStateStrategy delivers each one once and does not
     * replay it to a view that attaches later.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onMove(result: CellResult)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onStartMove()
    fun onLose()
    fun closeGame()
    fun initTabs(gameType: TorsaRiaType)
}
