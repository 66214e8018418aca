package com.melvorix.torsaria.features.odyssey.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.odyssey.`OdysseyView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new OdysseyView$$State.
 */
open class `OdysseyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OdysseyView$$State`()
    }
}
