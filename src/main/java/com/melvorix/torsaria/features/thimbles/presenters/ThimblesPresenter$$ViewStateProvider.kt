package com.melvorix.torsaria.features.thimbles.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.thimbles.`ThimblesView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ThimblesView$$State.
 */
open class `ThimblesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ThimblesView$$State`()
    }
}
