package com.melvorix.torsaria.features.promo.common.presenters

import app.view.`ActiveGameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ActiveGameView$$State
 * (the view TreasurePresenter drives).
 */
class `TreasurePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ActiveGameView$$State`()
    }
}
