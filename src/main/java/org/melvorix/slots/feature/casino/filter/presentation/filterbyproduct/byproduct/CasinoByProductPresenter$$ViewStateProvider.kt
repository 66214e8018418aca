package org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.byproduct

import app.presentation.casino.`CellGameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CellGameView$$State (the
 * state of the view CasinoByProductPresenter drives).
 */
open class `CasinoByProductPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CellGameView$$State`()
    }
}
