package org.melvorix.slots.feature.casino.filter.presentation.result

import app.casino.view.`CasinoAggregatorView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CasinoAggregatorView$$State (the
 * state of the view CasinoResultFilterPresenter drives).
 */
open class `CasinoResultFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CasinoAggregatorView$$State`()
    }
}
