package com.melvorix.torsaria.features.slots.threerow.telvafen

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new WesternSlotsView$$State.
 */
open class `WesternSlotsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WesternSlotsView$$State`()
    }
}
