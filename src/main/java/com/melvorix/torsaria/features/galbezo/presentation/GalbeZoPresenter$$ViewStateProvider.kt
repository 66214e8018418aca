package com.melvorix.torsaria.features.galbezo.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new view state of the view
 * GalbeZoPresenter drives (GalbeZoMoxyViewState: the first-commit GalbeZoView$$State.java has
 * another member set).
 */
open class `GalbeZoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return GalbeZoMoxyViewState()
    }
}
