package org.melvorix.slots.feature.stockGames.stocks.presentation

import app.di.stocks.`PromoView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new PromoView$$State (the
 * state of the view StocksPresenter drives).
 */
open class `StocksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromoView$$State`()
    }
}
