package com.melvorix.torsaria.features.party.presenters

import com.melvorix.torsaria.features.party.`PartyMoxyView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new PartyMoxyView$$State.
 */
open class `PartyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PartyMoxyView$$State`()
    }
}
