package com.melvorix.torsaria.features.slots.onerow.common.presenters

import app.slots.ui.`SlotsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SlotsView$$State (the
 * state of the view MiteToPresenter drives, as GardeDexPresenter's provider does).
 */
open class `MiteToPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SlotsView$$State`()
    }
}
