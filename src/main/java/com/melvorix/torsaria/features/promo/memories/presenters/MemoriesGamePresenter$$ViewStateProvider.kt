package com.melvorix.torsaria.features.promo.memories.presenters

import app.di.memories.`CasinoGameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CasinoGameView$$State
 * (the view MemoriesGamePresenter drives).
 */
class `MemoriesGamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CasinoGameView$$State`()
    }
}
