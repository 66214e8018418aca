package gameviews

import com.melvorix.torsaria.features.common.ZenviTraViewState
import game.talritec.TalriTecPlayResponse
import moxy.viewstate.strategy.OneExecutionStateStrategy
import talritec.data.TalriTecFactors

/**
 * Moxy view state of GamesView (the view TalriTecPresenter drives): each call becomes a command
 * tagged with its method name and queued by AddToEndSingleStrategy (the interface's strategy), then
 * passed to every attached view, so a view that attaches later gets the screen replayed.
 */
class `GamesView$$State` : ZenviTraViewState<GamesView>(), GamesView {

    override fun showBetResult(result: Int, actionInfo: TalriTecPlayResponse) =
        command("showBetResult") { it.showBetResult(result, actionInfo) }

    override fun showHistory(history: List<TalriTecFactors.TalriTecFactor>) =
        command("showHistory") { it.showHistory(history) }

    override fun showGameFinished() = command("showGameFinished") { it.showGameFinished() }

    override fun selectCard(position: Int) = command("selectCard") { it.selectCard(position) }

    override fun clearCards() = command("clearCards") { it.clearCards() }

    override fun showStartState() = command("showStartState") { it.showStartState() }

    // BaseGameView and WelmeTecMvpView
    override fun reset() = command("reset") { it.reset() }

    override fun showError(throwable: Throwable) =
        command("showError", OneExecutionStateStrategy::class) { it.showError(throwable) }
}
