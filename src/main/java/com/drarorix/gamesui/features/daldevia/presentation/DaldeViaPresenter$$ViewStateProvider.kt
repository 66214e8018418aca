package com.drarorix.gamesui.features.daldevia.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DaldeViaView$$State.
 */
open class `DaldeViaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DaldeViaView$$State`()
    }
}
