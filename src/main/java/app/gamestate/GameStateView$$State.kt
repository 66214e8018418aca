package app.gamestate

import com.melvorix.torsaria.features.common.ZenviTraViewState
import moxy.viewstate.strategy.OneExecutionStateStrategy
import telrarel.TelrarelResult

/**
 * Moxy view state of GameStateView (the view TelrarelPresenter drives): each call becomes a command
 * tagged with its method name and queued by AddToEndSingleStrategy (the interface's strategy), then
 * passed to every attached view, so a view that attaches later gets the screen replayed.
 */
class `GameStateView$$State` : ZenviTraViewState<GameStateView>(), GameStateView {

    override fun setLoading(loading: Boolean) = command("setLoading") { it.setLoading(loading) }

    override fun resetGame() = command("resetGame") { it.resetGame() }

    override fun clearBets() = command("clearBets") { it.clearBets() }

    override fun showGameResult(gameStatus: TelrarelResult) =
        command("showGameResult") { it.showGameResult(gameStatus) }

    override fun setSoundEnabled4(enabled: Boolean) = command("setSoundEnabled4") { it.setSoundEnabled4(enabled) }

    override fun showBet(sumBet: Int) = command("showBet") { it.showBet(sumBet) }

    override fun showBetIndex(index: Int) = command("showBetIndex") { it.showBetIndex(index) }

    override fun showLines(lines: Int) = command("showLines") { it.showLines(lines) }

    override fun showAmount(numeric: String) = command("showAmount") { it.showAmount(numeric) }

    override fun showMessage(message: String) = command("showMessage") { it.showMessage(message) }

    override fun showWinMessage(message: String) = command("showWinMessage") { it.showWinMessage(message) }

    override fun showError(error: String) = command("showError") { it.showError(error) }

    // BaseGameView and WelmeTecMvpView
    override fun reset() = command("reset") { it.reset() }

    override fun showError(throwable: Throwable) =
        command("showError", OneExecutionStateStrategy::class) { it.showError(throwable) }
}
