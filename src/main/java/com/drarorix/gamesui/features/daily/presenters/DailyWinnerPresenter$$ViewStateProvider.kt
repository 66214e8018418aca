package com.drarorix.gamesui.features.daily.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.drarorix.gamesui.features.daily.views.DailyWinnerViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DailyWinnerViewState.
 */
open class `DailyWinnerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DailyWinnerViewState()
    }
}
