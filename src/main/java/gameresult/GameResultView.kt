/*
 * Moxy view contract for a game result screen covering loading, error messages, a message with a
 * total time in seconds, and the balance. Each command replays only its latest call.
 */
package gameresult

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import security.ui.SecurityView

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameResultView : SecurityView {
    fun showLoading()

    fun showMessage2(errorMessage: String)

    fun hideLoading()

    fun showTimerMessage(totalTimeSeconds: Long, message: String)

    fun showBalance(sum: Int)
}
