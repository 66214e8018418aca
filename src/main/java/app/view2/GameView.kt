/*
 * Commands a presenter sends to a screen showing a HiLoRoyalModel game: loading, bet, card and
 * take-button controls, results, balance and dialogs.
 */
package app.view2

import com.melvorix.torsaria.features.common.ZenviTraView
import games.hilo.model.HiLoRoyalModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With AddToEndSingleStrategy, Moxy keeps only the latest call of each command and replays it when
 * a view reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface GameView : ZenviTraView {

    fun setLoadingVisible(visible: Boolean)

    fun showMessage(message: String)

    fun setBetEnabled(enabled: Boolean)

    fun clearBets()

    fun showWinAmount(fl: Double)

    fun showStartState()

    fun showRestartState()

    fun showAlert(msg: String)

    fun hideLoading()

    fun setCardsEnabled(enabled: Boolean)

    fun setTakeButtonEnabled(enabled: Boolean)

    fun showGameResult(game: HiLoRoyalModel)

    fun updateGame(game: HiLoRoyalModel)

    fun resetGame()

    fun showCombination(name: String)

    fun showBalance(formattedBalance: String)

    fun hideDialog()

    fun showNewGame()
}
