/*
 * Declares the commands a Moxy presenter sends to this screen. Under AddToEndSingleStrategy, only
 * the latest call of each command is kept and replayed to a reattached view.
 */
package com.garretia.privelio.presentation

import faq.FaqItem
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PrivelioView:WelmeTecMvpView  {


    fun showProgress(visible:Boolean)

    fun showItems(items: List<FaqItem>)

    fun hideLoading()

    fun showEmpty(visible:Boolean)

    fun setSendEnabled(enabled:Boolean)

    /**
     * This command runs once on the attached view and is not replayed after recreation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRating(rating: Int)


    fun showMessage(message: String)

    fun showTitle(title: String)

    fun setSubmitEnabled(enabled: Boolean)
    fun showRepeatButton(shown: Boolean)
}
