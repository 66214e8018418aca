package com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters

import com.melvorix.torsaria.features.slots.onerow.lanrevia.`LanreViaView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new LanreViaView$$State.
 */
open class `LanreViaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LanreViaView$$State`()
    }
}
