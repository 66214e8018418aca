package com.drarorix.gamesui.features.favorites.presenters

import ui.view.`ExtendedContentView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ExtendedContentView$$State.
 */
open class `TorsaRiaFavoriteGamesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ExtendedContentView$$State`()
    }
}
