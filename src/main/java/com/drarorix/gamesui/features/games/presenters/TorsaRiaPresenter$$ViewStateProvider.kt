package com.drarorix.gamesui.features.games.presenters

import support.views.`SupportMenuView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SupportMenuView$$State.
 */
open class `TorsaRiaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SupportMenuView$$State`()
    }
}
