package org.melvorix.slots.feature.casino.filter.presentation

import app.di.casino.`AggregatorView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new AggregatorView$$State (the
 * state of the view CasinoFilterPresenter drives).
 */
open class `CasinoFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AggregatorView$$State`()
    }
}
