package org.melvorix.slots.casino.casinowallet.getsendmoney.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.casino.casinowallet.getsendmoney.views.WalletMoneyViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new WalletMoneyViewState.
 */
open class `WalletMoneyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return WalletMoneyViewState()
    }
}
