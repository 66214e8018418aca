package com.melvorix.torsaria.features.sattamatka.presenters

import gameview.`GameStateView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GameStateView$$State (the
 * state of the view SattaMatkaPresenter drives).
 */
open class `SattaMatkaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GameStateView$$State`()
    }
}
