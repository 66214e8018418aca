package com.melvorix.torsaria.features.mivevan.presenters

import app.injection.mivevan.`MiveVanView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new MiveVanView$$State (the
 * state of the view MiveVanPresenter drives).
 */
open class `MiveVanPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MiveVanView$$State`()
    }
}
