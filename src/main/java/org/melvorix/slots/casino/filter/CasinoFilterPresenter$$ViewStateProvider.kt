package org.melvorix.slots.casino.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CasinoFilterView$$State (the
 * state of the view CasinoFilterPresenter drives).
 */
open class `CasinoFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CasinoFilterView$$State`()
    }
}
