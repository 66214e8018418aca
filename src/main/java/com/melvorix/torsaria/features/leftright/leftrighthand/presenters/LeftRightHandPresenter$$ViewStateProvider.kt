package com.melvorix.torsaria.features.leftright.leftrighthand.presenters

import app.tickets.view.`TicketsConfirmView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new TicketsConfirmView$$State.
 */
open class `LeftRightHandPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TicketsConfirmView$$State`()
    }
}
