package com.drarorix.gamesui.features.jackpot.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.drarorix.gamesui.features.jackpot.views.JackpotViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new JackpotViewState.
 */
open class `JackpotPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return JackpotViewState()
    }
}
