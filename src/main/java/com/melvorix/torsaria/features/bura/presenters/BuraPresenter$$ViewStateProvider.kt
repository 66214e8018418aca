package com.melvorix.torsaria.features.bura.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BuraView$$State (the
 * one beside it, for the members BuraPresenter drives).
 */
open class `BuraPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BuraView$$State`()
    }
}
