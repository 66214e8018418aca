package com.melvorix.torsaria.features.dorretro.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.dorretro.DorreTroViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DorreTroViewState.
 */
open class `DorreTroPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DorreTroViewState()
    }
}
