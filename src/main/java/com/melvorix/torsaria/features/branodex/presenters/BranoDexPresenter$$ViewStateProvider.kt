package com.melvorix.torsaria.features.branodex.presenters

import com.melvorix.torsaria.features.branodex.`BranoDexGameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BranoDexGameView$$State.
 */
open class `BranoDexPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BranoDexGameView$$State`()
    }
}
