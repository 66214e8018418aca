/*
 * Declares the three commands the statistic presenter sends to its screen; only the latest call of
 * each is replayed to a reattached view.
 */
package com.melvorix.torsaria.features.branodex

import welmetec.WelmeTecMvpView
import com.melvorix.torsaria.features.branodex.models.statistic.Bet
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface BranoDexStatisticView : WelmeTecMvpView {
    fun showProgress(show: Boolean)

    fun showData(bets: List<Bet>)

    fun showError2(throwable: Throwable)
}
