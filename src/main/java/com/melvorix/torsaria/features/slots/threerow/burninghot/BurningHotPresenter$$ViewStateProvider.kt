package com.melvorix.torsaria.features.slots.threerow.burninghot

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BurningHotView$$State.
 */
open class `BurningHotPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BurningHotView$$State`()
    }
}
