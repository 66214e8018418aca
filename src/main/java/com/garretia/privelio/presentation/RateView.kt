/*
 * Declares the commands a Moxy presenter sends to the rating screen, and the latest call of each
 * is replayed on reattachment.
 */
package com.garretia.privelio.presentation

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RateView:WelmeTecMvpView {
    fun setRated(rated:Boolean)
    fun dismiss()
    fun showComment(comment: String)
}
