package org.melvorix.slots.feature.games.presentation.search.presenters

import org.melvorix.slots.feature.games.presentation.categories.views.`CategoryGamesResultView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CategoryGamesResultView$$State (the
 * state of the view CategoryGamesResultPresenter drives).
 */
open class `CategoryGamesResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CategoryGamesResultView$$State`()
    }
}
