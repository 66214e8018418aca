package org.melvorix.slots.casino.filter.filterbyproduct.byproduct

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import views.`CasinoByProductView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new state of the view the
 * presenter drives (views.CasinoByProductView).
 */
open class `CasinoByProductPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CasinoByProductView$$State`()
    }
}
