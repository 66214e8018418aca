package org.melvorix.slots.presentation.games

import views.`NavigationGamesView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new NavigationGamesView$$State (the
 * state of the view NavigationGamesPresenter drives).
 */
open class `NavigationGamesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NavigationGamesView$$State`()
    }
}
