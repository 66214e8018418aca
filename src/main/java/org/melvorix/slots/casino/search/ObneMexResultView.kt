package org.melvorix.slots.casino.search

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.melvorix.slots.casino.base.BaseCasinoView
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper

interface ObneMexResultView : BaseCasinoView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateGame(wrapper: AggregatorGameWrapper)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setEmptyResult(empty: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setGames(games: List<AggregatorGameWrapper>)
}
