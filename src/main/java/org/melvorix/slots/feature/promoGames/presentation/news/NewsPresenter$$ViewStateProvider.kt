package org.melvorix.slots.feature.promoGames.presentation.news

import app.games.view5.`GameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GameView$$State (the
 * state of the view NewsPresenter drives).
 */
open class `NewsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GameView$$State`()
    }
}
