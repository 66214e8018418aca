package com.melvorix.torsaria.features.fenlelia.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.fenlelia.state.`FenleliaView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new FenleliaView$$State.
 */
open class `FenleliaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FenleliaView$$State`()
    }
}
