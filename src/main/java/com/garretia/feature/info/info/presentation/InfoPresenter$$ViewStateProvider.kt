package com.garretia.feature.info.info.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new InfoView$$State (the
 * state of the view InfoPresenter drives).
 */
open class `InfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `InfoView$$State`()
    }
}
