package org.melvorix.slots.stocks.tournament.ui.fullinfo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new TournamentFullInfoView$$State.
 */
open class `TournamentFullInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TournamentFullInfoView$$State`()
    }
}
