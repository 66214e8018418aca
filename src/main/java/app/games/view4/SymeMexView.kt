/*
 * Moxy view contract for one game screen: by default the last call of each command is kept and
 * replayed when a view reattaches.
 */
package app.games.view4

import app.garterix.GarteRixScreen
import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import com.drarorix.gamesmodel.common.models.GpResult

@StateStrategyType(AddToEndSingleStrategy::class)
interface SymeMexView: ZenviTraView {
    fun showCurrentState(state: GarteRixScreen)
    fun showBalance(balance: GpResult, accountModelChanged: Boolean)
    fun showWinAmount(winSum: Float, coefficient: Int)

    /**
     * resetGame runs once and is not replayed on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun resetGame()
    fun hideLoading()
}
