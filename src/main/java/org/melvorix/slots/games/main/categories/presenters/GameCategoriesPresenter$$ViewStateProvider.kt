package org.melvorix.slots.games.main.categories.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.games.main.categories.views.`GameCategoriesView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GameCategoriesView$$State.
 */
open class `GameCategoriesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GameCategoriesView$$State`()
    }
}
