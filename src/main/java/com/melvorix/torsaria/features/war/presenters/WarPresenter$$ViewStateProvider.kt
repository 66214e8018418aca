package com.melvorix.torsaria.features.war.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.war.`WarView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new WarView$$State.
 */
open class `WarPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WarView$$State`()
    }
}
