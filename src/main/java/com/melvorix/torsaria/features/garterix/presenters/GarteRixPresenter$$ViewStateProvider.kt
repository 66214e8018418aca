package com.melvorix.torsaria.features.garterix.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.garterix.`GarteRixView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GarteRixView$$State.
 */
open class `GarteRixPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GarteRixView$$State`()
    }
}
