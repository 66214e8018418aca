package org.melvorix.slots.account.favorite.casino

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CasinoFavoriteViewState.
 */
open class `CasinoFavoritePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return CasinoFavoriteViewState()
    }
}
