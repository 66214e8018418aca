package org.melvorix.slots.feature.favouritesGames.favorite

import app.injector.favorite.`CasesView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CasesView$$State (the state of
 * the view NavigationFavoritePresenter drives).
 */
open class `NavigationFavoritePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CasesView$$State`()
    }
}
