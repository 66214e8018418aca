package org.melvorix.slots.stocks.tournament.ui.qualifygames

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new TournamentQualifyGamesView$$State.
 */
open class `TournamentQualifyGamesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TournamentQualifyGamesView$$State`()
    }
}
