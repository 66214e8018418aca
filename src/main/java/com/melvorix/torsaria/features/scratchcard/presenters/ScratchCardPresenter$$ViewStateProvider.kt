package com.melvorix.torsaria.features.scratchcard.presenters

import app.twentyone.view.`TwentyOneView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new TwentyOneView$$State (the
 * state of the view ScratchCardPresenter drives).
 */
open class `ScratchCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TwentyOneView$$State`()
    }
}
