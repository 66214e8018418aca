package com.melvorix.torsaria.features.underandover.presenters

import views.`GamesView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GamesView$$State (the
 * state of the view UnderAndOverPresenter drives).
 */
open class `UnderAndOverPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GamesView$$State`()
    }
}
