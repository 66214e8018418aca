/*
 * Declares the screen commands the presenter sends, and Moxy strategies decide which commands are
 * replayed when a view reattaches.
 */
package com.melvorix.torsaria.features.telvolor.presentation

import telvolor.TelvoLorResourcesInPosition
import com.melvorix.torsaria.features.common.ZenviTraView
import game.state.GameState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With the default strategy only the latest call of each command is kept, so showGameState,
 * showProgress and showTotalWin restore their last value.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TelvoLorView : ZenviTraView {

    /**
     * One-execution commands run once and are not replayed to a recreated view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWinCombination(winCombination: TelvoLorResourcesInPosition)

    /**
     * Add-to-end commands keep every call in order and replay them all.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun showAutoSpinCount(count: Int, winSum: Double)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBonusRotates(count: Int)

    fun showGameState(gameState: GameState)

    @StateStrategyType(AddToEndStrategy::class)
    fun showBonusAvailable()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGrid(matrix: Array<IntArray>)

    @StateStrategyType(AddToEndStrategy::class)
    fun showWin(winSum: Double)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBetReset()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPlayAgain()

    fun showProgress(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearField()

    fun showTotalWin(winSum: Float)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStartButton()
}
