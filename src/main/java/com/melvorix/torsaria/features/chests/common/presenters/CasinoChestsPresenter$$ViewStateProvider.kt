package com.melvorix.torsaria.features.chests.common.presenters

import app.binding.chests.`ChestGameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ChestGameView$$State (the
 * state of the view CasinoChestsPresenter drives).
 */
open class `CasinoChestsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChestGameView$$State`()
    }
}
