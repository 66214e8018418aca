package com.melvorix.torsaria.features.slots.onerow.galrolor.presenters

import app.slots.ui.`SlotsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SlotsView$$State, the
 * state of the view GalroLorPresenter drives through its base MiteToPresenter (as that one's
 * provider returns).
 */
open class `GalroLorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SlotsView$$State`()
    }
}
