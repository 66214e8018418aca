package org.melvorix.slots.feature.wallet.presentation.presenters

import org.melvorix.slots.feature.wallet.presentation.`WalletView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new WalletView$$State (the
 * state of the view WalletPresenter drives).
 */
open class `WalletPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WalletView$$State`()
    }
}
