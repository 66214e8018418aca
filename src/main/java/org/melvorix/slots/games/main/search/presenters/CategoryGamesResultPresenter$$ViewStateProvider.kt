package org.melvorix.slots.games.main.search.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.games.main.categories.views.`CategoryGamesResultView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CategoryGamesResultView$$State.
 */
open class `CategoryGamesResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CategoryGamesResultView$$State`()
    }
}
