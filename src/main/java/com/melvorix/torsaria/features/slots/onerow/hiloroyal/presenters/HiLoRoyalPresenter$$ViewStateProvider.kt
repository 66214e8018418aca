package com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters

import com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new HiLoRoyalViewState
 * (the first-commit state of HiLoRoyalView, the view the presenter drives).
 */
open class `HiLoRoyalPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return HiLoRoyalViewState()
    }
}
