package com.melvorix.torsaria.features.slots.threerow.dradavo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DradaVoView$$State.
 */
open class `DradaVoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DradaVoView$$State`()
    }
}
