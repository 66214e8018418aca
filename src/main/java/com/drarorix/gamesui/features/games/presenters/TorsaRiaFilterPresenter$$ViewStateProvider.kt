package com.drarorix.gamesui.features.games.presenters

import support.views.`ConsultantSearchView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ConsultantSearchView$$State (the
 * state of the view TorsaRiaFilterPresenter drives).
 */
open class `TorsaRiaFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ConsultantSearchView$$State`()
    }
}
