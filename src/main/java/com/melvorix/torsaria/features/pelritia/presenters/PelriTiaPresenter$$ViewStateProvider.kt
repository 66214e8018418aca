package com.melvorix.torsaria.features.pelritia.presenters

import com.melvorix.torsaria.features.pelritia.PelriTiaViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new PelriTiaViewState.
 */
open class `PelriTiaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PelriTiaViewState`()
    }
}
