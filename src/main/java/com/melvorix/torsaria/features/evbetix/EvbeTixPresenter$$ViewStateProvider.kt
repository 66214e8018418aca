package com.melvorix.torsaria.features.evbetix

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new EvbeTixView$$State.
 */
open class `EvbeTixPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EvbeTixView$$State`()
    }
}
