package app.view

import app.treasure.PlayTreasureResult
import com.melvorix.torsaria.features.common.BaseGameViewState
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.core.data.BalanceResult
import org.melvorix.core.data.PayRotationResult

/**
 * Moxy view state of ActiveGameView (what TreasurePresenter drives): the game view's commands come
 * from BaseGameViewState, each command here keeps only its latest call (AddToEndSingleStrategy).
 */
class `ActiveGameView$$State` : BaseGameViewState<ActiveGameView>(), ActiveGameView {

    override fun reset() = command("reset", CasinoResetStrategy::class) { it.reset() }

    override fun showError(throwable: Throwable) =
        command("showError", OneExecutionStateStrategy::class) { it.showError(throwable) }

    override fun showLoading2() = command("showLoading2") { it.showLoading2() }

    override fun hideLoading() = command("hideLoading") { it.hideLoading() }

    override fun showGameState(payRotationResult: PayRotationResult?) =
        command("showGameState") { it.showGameState(payRotationResult) }

    override fun showBalance(balanceResult: BalanceResult?) = command("showBalance") { it.showBalance(balanceResult) }

    override fun showWinAmount(amount: Int) = command("showWinAmount") { it.showWinAmount(amount) }

    override fun setBetEnabled(isEnabled: Boolean) = command("setBetEnabled") { it.setBetEnabled(isEnabled) }

    override fun showItemSelected(indexSelected: Int, response: PlayTreasureResult) =
        command("showItemSelected") { it.showItemSelected(indexSelected, response) }
}
