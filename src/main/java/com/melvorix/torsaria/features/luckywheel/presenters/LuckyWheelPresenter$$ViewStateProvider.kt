package com.melvorix.torsaria.features.luckywheel.presenters

import app.factory.luckywheel.`ZenviTraView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ZenviTraView$$State (the
 * state of the view LuckyWheelPresenter drives).
 */
open class `LuckyWheelPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ZenviTraView$$State`()
    }
}
