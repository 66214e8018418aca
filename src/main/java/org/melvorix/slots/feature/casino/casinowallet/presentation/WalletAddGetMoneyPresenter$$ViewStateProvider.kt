package org.melvorix.slots.feature.casino.casinowallet.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new WalletAddGetMoneyView$$State (the state of
 * the view WalletAddGetMoneyPresenter drives).
 */
open class `WalletAddGetMoneyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WalletAddGetMoneyView$$State`()
    }
}
