package com.melvorix.torsaria.features.stepbystep.resident.presenters

import app.games.mvp.`GameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GameView$$State (the
 * step-by-step view ResidentPresenter drives).
 */
open class `ResidentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GameView$$State`()
    }
}
