package com.melvorix.torsaria.features.stepbystep.muffins.presenters

import app.games.mvp.`GameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GameView$$State (the
 * step-by-step view MuffinsPresenter drives).
 */
open class `MuffinsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GameView$$State`()
    }
}
