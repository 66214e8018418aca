package org.melvorix.slots.games.promo.dailytournament.winner

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DailyWinnerViewState.
 */
open class `DailyWinnerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DailyWinnerViewState()
    }
}
