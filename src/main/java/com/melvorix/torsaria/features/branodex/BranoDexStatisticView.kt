package com.melvorix.torsaria.features.branodex

import welmetec.WelmeTecMvpView
import model.StatisticsItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Only the latest call of each method is kept and replayed on reattach.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface BranoDexStatisticView : WelmeTecMvpView {
    fun showError2(throwable: Throwable)

    fun showBets(bets: List<StatisticsItem>)
}
