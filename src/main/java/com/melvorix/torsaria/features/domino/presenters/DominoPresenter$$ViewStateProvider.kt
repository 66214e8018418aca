package com.melvorix.torsaria.features.domino.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.domino.DominoViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DominoViewState.
 */
open class `DominoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DominoViewState()
    }
}
