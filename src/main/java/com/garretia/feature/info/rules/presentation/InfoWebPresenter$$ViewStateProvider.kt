package com.garretia.feature.info.rules.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new InfoWebView$$State (the
 * state of the view InfoWebPresenter drives).
 */
open class `InfoWebPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `InfoWebView$$State`()
    }
}
