package org.melvorix.slots.feature.casino.maincasino.presentation

import app.ui.casino.`GamesView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GamesView$$State (the
 * state of the view CasinoPresenter drives).
 */
open class `CasinoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GamesView$$State`()
    }
}
