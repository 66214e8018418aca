package com.melvorix.torsaria.features.getbonus.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.getbonus.`MarioView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new MarioView$$State.
 */
open class `MarioPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MarioView$$State`()
    }
}
