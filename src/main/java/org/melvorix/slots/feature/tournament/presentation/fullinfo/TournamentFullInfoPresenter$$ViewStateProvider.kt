package org.melvorix.slots.feature.tournament.presentation.fullinfo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new TournamentFullInfoView$$State (the
 * state of the view TournamentFullInfoPresenter drives).
 */
open class `TournamentFullInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TournamentFullInfoView$$State`()
    }
}
