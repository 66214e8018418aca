package com.melvorix.torsaria.features.calbenex.presenters

import app.games.controls.`GameControlsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GameControlsView$$State (the
 * state of the view CalbeNexPresenter drives).
 */
open class `CalbeNexPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GameControlsView$$State`()
    }
}
