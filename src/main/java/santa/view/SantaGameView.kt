/*
 * Moxy view contract for the Santa game screen. By default, only the latest call of each method is
 * kept and replayed to a view that reattaches.
 */
package santa.view

import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SantaGameView : ZenviTraView {

    fun showLoading3()

    fun hideLoading()

    fun resetCases()

    fun showBalance(newBalance: Float, balanceId: Int)

    /**
     * Runs once and is not kept, so a game result is not shown again after the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGameResult(winSum: Float, action: String)

    fun showRoundInfo(
        coefficient: Float,
        state: Int,
        totalWinStr: String,
        potentialWinStr: String
    )

}
