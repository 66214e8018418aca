package com.melvorix.torsaria.features.leftright.garage.presenters

import app.injectors.garage.`LeftRightGameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new LeftRightGameView$$State.
 */
open class `GaragePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LeftRightGameView$$State`()
    }
}
