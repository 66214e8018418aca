package org.melvorix.slots.feature.games.presentation.categories.presenters

import org.melvorix.slots.feature.games.presentation.categories.views.`GameCategoriesView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GameCategoriesView$$State (the
 * state of the view GameCategoriesPresenter drives).
 */
open class `GameCategoriesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GameCategoriesView$$State`()
    }
}
