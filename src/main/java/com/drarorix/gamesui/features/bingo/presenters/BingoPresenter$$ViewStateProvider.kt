package com.drarorix.gamesui.features.bingo.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.drarorix.gamesui.features.bingo.views.BingoViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BingoViewState.
 */
open class `BingoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return BingoViewState()
    }
}
