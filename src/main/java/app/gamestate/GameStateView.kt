/*
 * Declares the commands a game screen accepts: loading state, reset, bets, lines, amounts,
 * messages, errors, sound and the game result.
 */
package app.gamestate

import com.melvorix.torsaria.features.common.ZenviTraView
import telrarel.TelrarelResult
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With Moxy's AddToEndSingleStrategy, only the latest call of each command is kept and replayed
 * when a view reattaches.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface GameStateView : ZenviTraView {

    fun setLoading(loading: Boolean)
    fun resetGame()
    fun clearBets()
    fun showGameResult(gameStatus: TelrarelResult)
    fun setSoundEnabled4(enabled: Boolean)
    fun showBet(sumBet: Int)
    fun showBetIndex(index: Int)
    fun showLines(lines: Int)
    fun showAmount(numeric: String)
    fun showMessage(message: String)
    fun showWinMessage(message: String)
    fun showError(error: String)
}
