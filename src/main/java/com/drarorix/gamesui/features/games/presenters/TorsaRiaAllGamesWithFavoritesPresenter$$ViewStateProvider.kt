package com.drarorix.gamesui.features.games.presenters

import support.views.`SupportChatView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SupportChatView$$State.
 */
open class `TorsaRiaAllGamesWithFavoritesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SupportChatView$$State`()
    }
}
