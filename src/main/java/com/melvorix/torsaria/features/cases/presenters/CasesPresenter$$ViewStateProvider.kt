package com.melvorix.torsaria.features.cases.presenters

import app.games.view2.`GameScreenView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GameScreenView$$State.
 */
open class `CasesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GameScreenView$$State`()
    }
}
