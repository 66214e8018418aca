package com.melvorix.torsaria.features.telvolor.presentation

import com.melvorix.torsaria.features.common.ZenviTraViewState
import game.state.GameState
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import telvolor.TelvoLorResourcesInPosition

/**
 * Moxy view state of TelvoLorView (the view TelvoLorPresenter drives): each call becomes a command
 * tagged with its method name and queued by the strategy the interface gives it (AddToEndSingle
 * unless named), then passed to every attached view, so a view that attaches later gets the screen
 * replayed. The first-commit TelvoLorView$$State.java was written for another member set and stays
 * out of the build.
 */
class TelvoLorMoxyViewState : ZenviTraViewState<TelvoLorView>(), TelvoLorView {

    override fun showWinCombination(winCombination: TelvoLorResourcesInPosition) =
        command("showWinCombination", OneExecutionStateStrategy::class) { it.showWinCombination(winCombination) }

    override fun showAutoSpinCount(count: Int, winSum: Double) =
        command("showAutoSpinCount", AddToEndStrategy::class) { it.showAutoSpinCount(count, winSum) }

    override fun showBonusRotates(count: Int) =
        command("showBonusRotates", OneExecutionStateStrategy::class) { it.showBonusRotates(count) }

    override fun showGameState(gameState: GameState) = command("showGameState") { it.showGameState(gameState) }

    override fun showBonusAvailable() = command("showBonusAvailable", AddToEndStrategy::class) { it.showBonusAvailable() }

    override fun showGrid(matrix: Array<IntArray>) =
        command("showGrid", OneExecutionStateStrategy::class) { it.showGrid(matrix) }

    override fun showWin(winSum: Double) = command("showWin", AddToEndStrategy::class) { it.showWin(winSum) }

    override fun showBetReset() = command("showBetReset", OneExecutionStateStrategy::class) { it.showBetReset() }

    override fun showPlayAgain() = command("showPlayAgain", OneExecutionStateStrategy::class) { it.showPlayAgain() }

    override fun showProgress(show: Boolean) = command("showProgress") { it.showProgress(show) }

    override fun clearField() = command("clearField", OneExecutionStateStrategy::class) { it.clearField() }

    override fun showTotalWin(winSum: Float) = command("showTotalWin") { it.showTotalWin(winSum) }

    override fun showStartButton() =
        command("showStartButton", OneExecutionStateStrategy::class) { it.showStartButton() }

    // BaseGameView and WelmeTecMvpView
    override fun reset() = command("reset") { it.reset() }

    override fun showError(throwable: Throwable) =
        command("showError", OneExecutionStateStrategy::class) { it.showError(throwable) }
}
