package org.melvorix.slots.feature.transactionhistory.presentation.outPay

import app.bradara.`BonusesView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BonusesView$$State (the
 * state of the view BradaRaPresenter drives).
 */
open class `BradaRaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BonusesView$$State`()
    }
}
