package org.melvorix.slots.feature.promoGames.presentation.dailytournament

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DailyTournamentView$$State (the
 * state of the view DailyPresenter drives).
 */
open class `DailyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DailyTournamentView$$State`()
    }
}
