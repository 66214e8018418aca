package org.melvorix.slots.feature.favouritesGames.recent

import app.favourites.recent.`ProgressView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ProgressView$$State (the
 * state of the view RecentGamesPresenter drives).
 */
open class `RecentGamesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProgressView$$State`()
    }
}
