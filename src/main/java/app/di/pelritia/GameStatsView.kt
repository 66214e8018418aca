/*
 * Declares what a presenter can push to a game screen: coefficient, opened-card lists, input and
 * progress toggles, round number, currency, messages, and whether cash-out or auto-play is
 * available.
 */
package app.di.pelritia

import app.coins.CoinsGameState
import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * No method overrides this strategy, so a recreated screen receives only the latest call of each
 * command, such as the last showRoundNumber.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface GameStatsView : ZenviTraView {

    fun showCoefficient(coeff: Double)

    fun showStats(coins: List<CoinsGameState.OpenedCard>)

    fun setInputEnabled4(enabled: Boolean)
    fun setProgressVisible5(isVisible: Boolean)

    fun setSoundEnabled5(enabled: Boolean)
    fun showCoins(coins: List<CoinsGameState.OpenedCard>)

    fun showStart()

    fun clearGame()

    fun showGameOver()

    fun showRoundNumber(roundNumber: Int)

    fun showCurrency(currencyName: String)

    fun showInfo(text: String)

    fun setHintVisible(visible: Boolean)

    fun showMessage(text: String)
    fun setCashOutEnabled(enabled: Boolean)
    fun setAutoPlayEnabled(enabled: Boolean)

    fun showCashOut()
    fun setGameStarted(started: Boolean)
}
