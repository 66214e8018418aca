package com.melvorix.torsaria.features.branodex.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.branodex.BranoDexStatisticViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BranoDexStatisticViewState.
 */
open class `BranoDexStatisticPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return BranoDexStatisticViewState()
    }
}
