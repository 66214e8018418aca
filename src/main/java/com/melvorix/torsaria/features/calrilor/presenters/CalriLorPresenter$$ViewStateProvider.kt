package com.melvorix.torsaria.features.calrilor.presenters

import app.injection.calrilor.`ChestGameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ChestGameView$$State (the
 * state of the view CalriLorPresenter drives).
 */
open class `CalriLorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChestGameView$$State`()
    }
}
