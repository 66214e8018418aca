/*
 * Declares the commands a slot-machine screen receives: title, balance, bet, spin, auto-spin and
 * fast-mode switches, reel reset, win lines and messages, loading and errors. Under the
 * interface's AddToEndSingleStrategy each command keeps its last call to replay to a reattached
 * view.
 */
package app.games.slots

import com.melvorix.torsaria.features.common.ZenviTraView
import game.hilo.LanreViaModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SlotGameView : ZenviTraView {

    fun showTitle(title: String)

    fun setAutoSpinEnabled(enabled: Boolean)

    fun setFastModeEnabled(value: Boolean)

    /**
     * OneExecutionStateStrategy delivers this once and does not replay it. showGameFinished,
     * showWinLine and showBet work the same way.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBonusStarted()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGameFinished()

    fun setSpinEnabled(enabled: Boolean)

    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWinLine(model: LanreViaModel)

    fun showWinMessage(winSum: String)

    fun hideWinLine()

    fun showBalance(balance: String)

    fun resetReels()

    fun showGameMode(result: LanreViaModel)

    fun setLoadingVisible(visible: Boolean)

    fun showErrorMessage(errorText: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBet(betSum: Double)

    fun showSpinStarted()

    fun showSpinFinished()
}
