package org.melvorix.slots.account.cashback.games.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.account.cashback.games.view.`BririZa$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BririZa$$State.
 */
open class `CashbackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BririZa$$State`()
    }
}
