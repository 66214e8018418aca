package org.melvorix.slots.account.transactionhistory

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BradaRaView$$State.
 */
open class `BradaRaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BradaRaView$$State`()
    }
}
