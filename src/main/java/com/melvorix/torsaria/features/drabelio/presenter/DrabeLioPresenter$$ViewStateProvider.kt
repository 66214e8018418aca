package com.melvorix.torsaria.features.drabelio.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.drabelio.`DrabeLioView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DrabeLioView$$State.
 */
open class `DrabeLioPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DrabeLioView$$State`()
    }
}
