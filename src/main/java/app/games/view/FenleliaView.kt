/*
 * Declares the Fenlelia game screen commands. Moxy's AddToEndSingleStrategy keeps only the latest
 * call of each method and replays it when a view reattaches.
 */
package app.games.view

import com.melvorix.torsaria.features.common.ZenviTraView
import tordalin.TordaLinActionResult
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface FenleliaView: ZenviTraView {
    fun showState(gameResult: TordaLinActionResult, isNew: Boolean)
    fun showRules(gameResult: TordaLinActionResult)
    fun showBet(bet: Double)
    fun hideLoading()

    fun showCards(cardList: List<Int>)
}
