package org.melvorix.slots.games.main.search.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.games.main.search.`FilteredGamesView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new FilteredGamesView$$State.
 */
open class `GamesSearchResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FilteredGamesView$$State`()
    }
}
