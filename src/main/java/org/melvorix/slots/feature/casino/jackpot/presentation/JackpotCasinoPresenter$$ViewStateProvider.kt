package org.melvorix.slots.feature.casino.jackpot.presentation

import app.di.jackpot.`AggregatorProductsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new AggregatorProductsView$$State (the
 * state of the view JackpotCasinoPresenter drives).
 */
open class `JackpotCasinoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AggregatorProductsView$$State`()
    }
}
