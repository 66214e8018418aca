package com.melvorix.torsaria.features.zentalio.presenters

import com.melvorix.torsaria.features.zentalio.ZentaLioViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ZentaLioViewState.
 */
open class `ZentaLioPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ZentaLioViewState`()
    }
}
