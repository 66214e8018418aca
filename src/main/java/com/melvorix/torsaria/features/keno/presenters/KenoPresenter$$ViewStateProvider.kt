package com.melvorix.torsaria.features.keno.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.keno.KenoViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new KenoViewState.
 */
open class `KenoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return KenoViewState()
    }
}
