package org.melvorix.slots.stocks.tournament.ui.leaders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new TournamentLeadersViewState.
 */
open class `TournamentLeadersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return TournamentLeadersViewState()
    }
}
