package views

import com.melvorix.torsaria.features.common.BonusesViewState
import games.solitaire.model.GameStatus
import games.solitaire.model.SolitaireDeal
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The view state of SolitaireMvpView: the bonus game view commands, and one command per
 * SolitaireMvpView method with its interface strategy (AddToEndSingle; OneExecution for the exit
 * dialog).
 */
class `SolitaireMvpView$$State` : BonusesViewState<SolitaireMvpView>(), SolitaireMvpView {

    override fun setCapitulateAndFinishEnabled(enabled: Boolean) =
        command("setCapitulateAndFinishEnabled") { it.setCapitulateAndFinishEnabled(enabled) }

    override fun setControlsClickable(blocked: Boolean) =
        command("setControlsClickable") { it.setControlsClickable(blocked) }

    override fun showGame(game: SolitaireDeal, animated: Boolean) = command("showGame") { it.showGame(game, animated) }

    override fun updateGame(game: SolitaireDeal) = command("updateGame") { it.updateGame(game) }

    override fun showGameState(gameStatus: GameStatus, userBalance: Float, winSum: Float, autoFinish: Boolean) =
        command("showGameState") { it.showGameState(gameStatus, userBalance, winSum, autoFinish) }

    override fun showExitDialog() = command("showExitDialog", OneExecutionStateStrategy::class) { it.showExitDialog() }
}
