package org.melvorix.slots.feature.prises.presentation

import app.gamesview2.`GamesView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GamesView$$State (the state of
 * the view PrisesPresenter drives).
 */
open class `PrisesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GamesView$$State`()
    }
}
