package org.melvorix.slots.feature.stockGames.bonuses.presentation

import app.bonuses.di.`PromoView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new PromoView$$State (the
 * state of the view BonusesPresenter drives).
 */
open class `BonusesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromoView$$State`()
    }
}
