package org.melvorix.slots.feature.tournament.presentation.leaders

import app.promo.view2.`GameListView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GameListView$$State (the
 * state of the view TournamentLeadersPresenter drives).
 */
open class `TournamentLeadersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GameListView$$State`()
    }
}
