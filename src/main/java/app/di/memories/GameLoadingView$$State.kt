package app.di.memories

import com.melvorix.torsaria.features.common.BaseGameViewState
import com.melvorix.torsaria.features.promo.memories.models.MemorySportType
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.core.data.BalanceResult
import org.melvorix.core.data.PayRotationResult

/**
 * Moxy view state of GameLoadingView (what MemoriesPresenter drives): the game view's commands come
 * from BaseGameViewState, each command here keeps only its latest call (AddToEndSingleStrategy).
 */
class `GameLoadingView$$State` : BaseGameViewState<GameLoadingView>(), GameLoadingView {

    override fun reset() = command("reset") { it.reset() }

    override fun showError(throwable: Throwable) =
        command("showError", OneExecutionStateStrategy::class) { it.showError(throwable) }

    override fun showLoading2() = command("showLoading2") { it.showLoading2() }

    override fun hideLoading() = command("hideLoading") { it.hideLoading() }

    override fun showGameState(payRotationResult: PayRotationResult?) =
        command("showGameState") { it.showGameState(payRotationResult) }

    override fun showBalance(balanceResult: BalanceResult?) = command("showBalance") { it.showBalance(balanceResult) }

    override fun showWinAmount(amount: Int) = command("showWinAmount") { it.showWinAmount(amount) }

    override fun setLoading(isLoading: Boolean) = command("setLoading") { it.setLoading(isLoading) }

    override fun hideCard() = command("hideCard") { it.hideCard() }

    override fun showBet(betResult: MemorySportType) = command("showBet") { it.showBet(betResult) }
}
