package com.melvorix.torsaria.features.belrerex.presenters

import app.gamecards.view.`TwentyOneTableView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new TwentyOneTableView$$State (the
 * state of the view BelreRexPresenter drives).
 */
open class `BelreRexPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TwentyOneTableView$$State`()
    }
}
