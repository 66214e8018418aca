package org.melvorix.slots.account.cashback.games.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.account.cashback.games.view.`CashBackChoosingView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CashBackChoosingView$$State.
 */
open class `CashBackChoosingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CashBackChoosingView$$State`()
    }
}
