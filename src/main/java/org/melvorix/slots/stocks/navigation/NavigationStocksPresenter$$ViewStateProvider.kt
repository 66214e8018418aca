package org.melvorix.slots.stocks.navigation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new NavigationStocksView$$State (the
 * state of the view NavigationStocksPresenter drives).
 */
open class `NavigationStocksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NavigationStocksView$$State`()
    }
}
