package org.melvorix.slots.feature.promoGames.presentation.balance

import app.promo.games.`PromoGamesView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new PromoGamesView$$State (the state of
 * the view BalancePresenter drives).
 */
open class `BalancePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromoGamesView$$State`()
    }
}
