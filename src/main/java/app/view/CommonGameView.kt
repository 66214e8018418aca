/*
 * Moxy view shared by game screens for loading, game state, balance and win amount. Each command
 * is kept once in the view state and replayed to reattached views.
 */
package app.view

import com.melvorix.torsaria.features.common.BaseGameView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.core.data.BalanceResult
import org.melvorix.core.data.PayRotationResult

@StateStrategyType(AddToEndSingleStrategy::class)
interface CommonGameView :
    BaseGameView {
    fun showLoading2()

    fun hideLoading()

    /**
     * Both this and showBalance take nullable results, so implementations must handle null.
     */
    fun showGameState(payRotationResult: PayRotationResult?)

    fun showBalance(balanceResult: BalanceResult?)

    fun showWinAmount(amount: Int)
}
