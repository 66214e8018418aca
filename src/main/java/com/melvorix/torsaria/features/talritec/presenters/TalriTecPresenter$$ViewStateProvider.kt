package com.melvorix.torsaria.features.talritec.presenters

import gameviews.`GamesView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GamesView$$State (the
 * view TalriTecPresenter drives).
 */
open class `TalriTecPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GamesView$$State`()
    }
}
