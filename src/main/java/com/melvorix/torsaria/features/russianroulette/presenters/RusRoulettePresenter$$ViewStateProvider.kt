package com.melvorix.torsaria.features.russianroulette.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.russianroulette.`RusRouletteContract$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new RusRouletteContract$$State.
 */
open class `RusRoulettePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RusRouletteContract$$State`()
    }
}
