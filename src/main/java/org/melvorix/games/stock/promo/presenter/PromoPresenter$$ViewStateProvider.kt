package org.melvorix.games.stock.promo.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import moxy.MvpView
import org.melvorix.games.stock.promo.`GamePresenter$$State`

/**
 * Returns a new GamePresenter$$State on each call, so every presenter instance gets its own view
 * state.
 */
class `PromoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GamePresenter$$State`()
    }
}
