package com.drarorix.gamesui.features.daily.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.drarorix.gamesui.features.daily.views.DailyTournamentViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DailyTournamentViewState.
 */
open class `DailyTournamentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DailyTournamentViewState()
    }
}
