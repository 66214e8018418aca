package org.melvorix.slots.feature.games.presentation.games

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GamesMainView$$State (the
 * state of the view GamesMainPresenter drives).
 */
open class `GamesMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GamesMainView$$State`()
    }
}
