package com.melvorix.torsaria.features.cell.base.presenters

import app.di.cell.`GameControlsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GameControlsView$$State (the state of
 * the view NewBaseCellPresenter drives).
 */
open class `NewBaseCellPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GameControlsView$$State`()
    }
}
