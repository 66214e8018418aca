package com.melvorix.torsaria.features.telrarel.presenters

import app.gamestate.`GameStateView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GameStateView$$State
 * (the view TelrarelPresenter drives).
 */
open class `TelrarelPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GameStateView$$State`()
    }
}
