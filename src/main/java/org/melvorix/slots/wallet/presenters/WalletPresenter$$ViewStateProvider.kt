/*
 * Supplies Moxy with a new WalletView$$State on every call, which the wallet presenter uses as its
 * view state.
 */
package org.melvorix.slots.wallet.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.wallet.views.`WalletView$$State`

open class `WalletPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WalletView$$State`()
    }
}
