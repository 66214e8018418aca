package com.melvorix.torsaria.features.dice.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.dice.DiceViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DiceViewState.
 */
open class `DicePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DiceViewState()
    }
}
