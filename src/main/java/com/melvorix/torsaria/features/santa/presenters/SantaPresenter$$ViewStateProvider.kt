package com.melvorix.torsaria.features.santa.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.santa.`SantaView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SantaView$$State.
 */
open class `SantaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SantaView$$State`()
    }
}
