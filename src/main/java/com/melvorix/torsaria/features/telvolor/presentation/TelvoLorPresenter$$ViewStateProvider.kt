package com.melvorix.torsaria.features.telvolor.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new TelvoLorMoxyViewState
 * (the view TelvoLorPresenter drives).
 */
open class `TelvoLorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return TelvoLorMoxyViewState()
    }
}
