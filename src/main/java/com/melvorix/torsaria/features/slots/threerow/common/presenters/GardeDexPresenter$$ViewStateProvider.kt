package com.melvorix.torsaria.features.slots.threerow.common.presenters

import app.slots.ui.`SlotsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SlotsView$$State (the
 * view GardeDexPresenter drives).
 */
open class `GardeDexPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SlotsView$$State`()
    }
}
