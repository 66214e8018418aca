package app.games.mvp

import app.game2.GameResponse
import com.melvorix.torsaria.features.common.ZenviTraViewState
import common.model.Either
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The view state of GameView, the step-by-step games' view (Muffins, Resident) that their presenters
 * drive: the bonus and game commands of ZenviTraViewState, and one command per GameView method with
 * the interface's strategy (AddToEndSingleStrategy), with the two base members ZenviTraViewState
 * leaves open (reset, showError).
 */
class `GameView$$State` : ZenviTraViewState<GameView>(), GameView {
    override fun setBetEnabled(on: Boolean) = command("setBetEnabled") { it.setBetEnabled(on) }

    override fun setProgressVisible8(on: Boolean) = command("setProgressVisible8") { it.setProgressVisible8(on) }

    override fun showWinAnimation() = command("showWinAnimation") { it.showWinAnimation() }

    override fun showFinishDialog(win: Boolean) = command("showFinishDialog") { it.showFinishDialog(win) }

    override fun hideProgress() = command("hideProgress") { it.hideProgress() }

    override fun showGameResult(gameResponse: GameResponse) = command("showGameResult") { it.showGameResult(gameResponse) }

    override fun resetBoard() = command("resetBoard") { it.resetBoard() }

    override fun showWinAmount(winSum: Either<GameResponse, Float>) = command("showWinAmount") { it.showWinAmount(winSum) }

    override fun showFirstStage() = command("showFirstStage") { it.showFirstStage() }

    override fun showSecondStage() = command("showSecondStage") { it.showSecondStage() }

    override fun reset() = command("reset") { it.reset() }

    override fun showError(throwable: Throwable) =
        command("showError", OneExecutionStateStrategy::class) { it.showError(throwable) }
}
