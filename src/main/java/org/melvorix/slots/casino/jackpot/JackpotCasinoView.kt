package org.melvorix.slots.casino.jackpot

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.BaseCasinoView
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import kotlin.Pair

/**
 * By default commands are kept and replayed when a view reattaches. The two methods marked below
 * run only once instead.
 */
@StateStrategyType(AddToEndStrategy::class)
interface JackpotCasinoView : BaseCasinoView {

    fun setJackpot(jackpot: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateGame(game: AggregatorGameWrapper)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showJackpotGames(products: List<Pair<AggregatorProduct, List<AggregatorGameWrapper>>>)

    fun updateTitleToolbar(textResId: Int)
}
