package org.melvorix.slots.feature.accountGames.promocode.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new PromocodesView$$State (the
 * state of the view PromocodesPresenter drives).
 */
open class `PromocodesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromocodesView$$State`()
    }
}
