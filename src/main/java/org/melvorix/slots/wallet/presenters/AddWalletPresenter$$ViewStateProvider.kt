package org.melvorix.slots.wallet.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.wallet.views.`AddWalletView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new AddWalletView$$State.
 */
open class `AddWalletPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddWalletView$$State`()
    }
}
