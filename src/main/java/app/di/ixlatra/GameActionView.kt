/*
 * Declares the screen commands a presenter sends for one game: limits, round outcomes, bet and win
 * amounts, balance, auto-play and finish.
 */
package app.di.ixlatra

import com.melvorix.torsaria.features.common.ZenviTraView
import ixlatra.models.IxlaTraLimits
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Moxy keeps the latest call of each command and replays it when the view reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface GameActionView : ZenviTraView {

    fun showGameState(limits: IxlaTraLimits)
    fun showRoundResult(step: Int, isHead: Boolean, isWin: Boolean)
    fun showWinAmount(winAmount: Float)
    fun showBetAmount(betAmount: Float)
    fun resetGame()
    fun showError()
    fun setBalance2(balance: Float)
    fun updateCoefficient(step: Int, isNow: Boolean)
    fun setAutoPlay(enabled: Boolean)
    fun onGameFinished()

}
