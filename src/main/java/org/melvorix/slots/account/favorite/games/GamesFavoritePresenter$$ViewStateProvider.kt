package org.melvorix.slots.account.favorite.games

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GamesFavoriteView$$State.
 */
open class `GamesFavoritePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GamesFavoriteView$$State`()
    }
}
