/*
 * Declares view commands for a loading flag, hiding a card and showing a bet result; Moxy keeps
 * only each command's latest call and replays it on re-attach.
 */
package app.di.memories

import app.view.CommonGameView
import com.melvorix.torsaria.features.promo.memories.models.MemorySportType as BetResultModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameLoadingView : CommonGameView {

    fun setLoading(isLoading: Boolean)

    fun hideCard()


    fun showBet(betResult: BetResultModel)

}
