package org.melvorix.slots.feature.games.presentation.search.presenters

import org.melvorix.slots.feature.games.presentation.search.`FilteredGamesView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new FilteredGamesView$$State (the
 * state of the view GamesSearchResultPresenter drives).
 */
open class `GamesSearchResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FilteredGamesView$$State`()
    }
}
