package com.drarorix.gamesui.features.promo.presenter

import app.promo.factory.`CoreGameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CoreGameView$$State (the
 * state of the view TorsaRiaPromoPresenter drives).
 */
open class `TorsaRiaPromoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CoreGameView$$State`()
    }
}
