package org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct

import casino.result.`CasinoResultView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CasinoResultView$$State (the
 * state of the view CasinoFilterByProductPresenter drives).
 */
open class `CasinoFilterByProductPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CasinoResultView$$State`()
    }
}
