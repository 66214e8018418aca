package com.melvorix.torsaria.features.promo.memories.presenters

import app.di.memories.`GameLoadingView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GameLoadingView$$State
 * (the view MemoriesPresenter drives).
 */
class `MemoriesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GameLoadingView$$State`()
    }
}
