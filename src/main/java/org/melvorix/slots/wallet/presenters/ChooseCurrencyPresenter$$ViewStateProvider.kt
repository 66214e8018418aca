package org.melvorix.slots.wallet.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.wallet.views.`ChooseCurrencyView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ChooseCurrencyView$$State.
 */
open class `ChooseCurrencyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChooseCurrencyView$$State`()
    }
}
