package app.games.view

import com.melvorix.torsaria.features.common.ZenviTraViewState
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import tordalin.TordaLinActionResult

/**
 * Moxy view state of FenleliaView (the view TordaLinPresenter drives): each call becomes a command
 * tagged with its method name, queued by the interface's AddToEndSingle strategy and passed to
 * every attached view, so a view that attaches later gets the screen replayed.
 */
class `FenleliaView$$State` : ZenviTraViewState<FenleliaView>(), FenleliaView {

    override fun showState(gameResult: TordaLinActionResult, isNew: Boolean) =
        command("showState") { it.showState(gameResult, isNew) }

    override fun showRules(gameResult: TordaLinActionResult) =
        command("showRules") { it.showRules(gameResult) }

    override fun showBet(bet: Double) = command("showBet") { it.showBet(bet) }

    override fun hideLoading() = command("hideLoading") { it.hideLoading() }

    override fun showCards(cardList: List<Int>) = command("showCards") { it.showCards(cardList) }

    // Queued by CasinoResetStrategy, as the other game view states queue reset.
    override fun reset() = command("reset", CasinoResetStrategy::class) { it.reset() }

    override fun showError(throwable: Throwable) =
        command("showError", OneExecutionStateStrategy::class) { it.showError(throwable) }
}
