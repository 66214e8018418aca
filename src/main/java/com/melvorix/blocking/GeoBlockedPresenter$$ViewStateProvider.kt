package com.melvorix.blocking

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GeoBlockedView$$State (the view GeoBlockedPresenter drives).
 */
open class `GeoBlockedPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GeoBlockedView$$State`()
    }
}
