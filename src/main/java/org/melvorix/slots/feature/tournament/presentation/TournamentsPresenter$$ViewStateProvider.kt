package org.melvorix.slots.feature.tournament.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new TournamentView$$State (the
 * state of the view TournamentsPresenter drives).
 */
open class `TournamentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TournamentView$$State`()
    }
}
