package com.melvorix.torsaria.features.bura.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.bura.`BuraView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BuraView$$State.
 */
open class `BuraPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BuraView$$State`()
    }
}
